package app.purchase;

import billing.BillingConnection;
import billing.ProductQuery;

import com.belritor.abs.main.MainActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.storage.PrefStore;

import pricing.PriceListener;

/**
 * Shared billing utilities for the purchase flow:
 * <ul>
 *     <li>{@link #subscriptionSkus} and {@link #proSkus} — SKU lists used when querying product details.</li>
 *     <li>{@link #queryProductDetails} — wrapper around {@link BillingConnection#queryProductDetails}
 *         that passes the results to a {@link PriceListener}.</li>
 *     <li>{@link #getPrice} — read a cached "IAB_PRICE_&lt;sku&gt;" preference.</li>
 *     <li>{@link #isStillValid} — checks whether a given purchase (by SKU + purchase-time)
 *         is still inside its subscription window.</li>
 * </ul>
 */
public final class PurchaseUtils {

    /**
     * Pairs of discounted and regular SKUs for each period. isStillValid must know every SKU
     * listed here.
     */
    public static final String[] subscriptionSkus = new String[]{
            "situps_1month_discount", "situps_1month",
            "situps_3month_discount", "situps_3month",
            "situps_6month_discount", "situps_6month",
            "situps_1year_discount", "situps_1year"
    };

    /**
     * None of these match isStillValid's period checks, so such purchases are treated as valid
     * forever.
     */
    public static final String[] proSkus = new String[]{
            "situps_pro_discount", "situps_pro", "situps_pro_oto"
    };

    /**
     * Queries product details of a given product type for the given SKU list.
     */
    public static void queryProductDetails(MainActivity activity, BillingConnection billingClient, String productType, String[] skus) {
        List<ProductQuery.Product> productList = new ArrayList<>();
        for (String sku : skus) {
            ProductQuery.Product.Builder builder = new ProductQuery.Product.Builder();
            builder.productId = sku;
            builder.productType = productType;
            productList.add(builder.build());
        }

        ProductQuery.Builder queryBuilder = new ProductQuery.Builder();
        queryBuilder.setProductList(productList);
        // Only a null list is rejected. An empty SKU array still builds and sends an empty query.
        if (queryBuilder.productList == null) {
            throw new IllegalArgumentException("Product list must be set to a non empty list.");
        }

        billingClient.queryProductDetails(new ProductQuery(queryBuilder), new PriceListener(productType, activity));
    }

    /** Reads the cached formatted price for a SKU, or the empty string if none available. */
    public static String getPrice(MainActivity activity, String sku) {
        // Key is "IAB_PRICE_" followed by the SKU, e.g. "IAB_PRICE_situps_pro". Returns "" if
        // nothing is cached.
        return PrefStore.getString(activity, "IAB_PRICE_".concat(sku), "");
    }

    /**
     * Returns true if a subscription purchase of the given SKU, acquired at
     * {@code purchaseTimeMs} (epoch millis), is still within its billing window
     * given the subscription length of the SKU. Unknown SKUs are treated
     * as lifetime purchases (always valid).
     */
    public static boolean isStillValid(String sku, long purchaseTimeMs) {
        // Uses the default time zone and calendar, so month arithmetic follows local dates.
        Calendar purchaseDate = Calendar.getInstance();
        purchaseDate.setTimeInMillis(purchaseTimeMs);

        boolean monthRenew = "situps_1month".equals(sku) || "situps_1month_discount".equals(sku);
        boolean quarterRenew = "situps_3month".equals(sku) || "situps_3month_discount".equals(sku);
        boolean halfYearRenew = "situps_6month".equals(sku) || "situps_6month_discount".equals(sku);
        boolean yearRenew = "situps_1year".equals(sku) || "situps_1year_discount".equals(sku);

        if (monthRenew) {
            // Calendar.add clamps the day of month, e.g. a purchase on Jan 31 expires on the last
            // day of February.
            purchaseDate.add(Calendar.MONTH, 1);
        } else if (quarterRenew) {
            purchaseDate.add(Calendar.MONTH, 3);
        } else if (halfYearRenew) {
            purchaseDate.add(Calendar.MONTH, 6);
        } else if (yearRenew) {
            purchaseDate.add(Calendar.YEAR, 1);
        } else {
            return true;
        }

        long now = System.currentTimeMillis();
        long expiry = purchaseDate.getTimeInMillis();
        // The expiry instant itself still counts as valid.
        return now <= expiry;
    }
}

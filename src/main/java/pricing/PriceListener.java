/*
 * Receives product details from a billing query and stores each product's formatted price in
 * preferences under IAB_PRICE_ followed by its product id. The product type given at construction
 * decides how the price is read, so one listener serves one type of query.
 */
package pricing;

import app.storage.PrefStore;

import billing.DetailsListener;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.belritor.abs.main.MainActivity;

import java.util.List;

/** Caches each product's formatted price as "IAB_PRICE_<sku>" for PurchaseUtils.getPrice. */
public final class PriceListener implements DetailsListener {

    public final String productType;
    public final MainActivity activity;

    public PriceListener(String productType, MainActivity activity) {
        this.productType = productType;
        this.activity = activity;
    }

    @Override
    public void onDetails(BillingResult result, List<ProductDetails> details) {
        // Any response code other than 0 (BillingResponseCode.OK) leaves the cached prices
        // untouched.
        if (result.getResponseCode() != 0) {
            return;
        }
        for (ProductDetails d : details) {
            // One-time products have one price; a subscription's is its offer's first phase.
            String price = "inapp".equals(productType) ? d.getOneTimePurchaseOfferDetails().getFormattedPrice()
                    : d.getSubscriptionOfferDetails().get(0).getPricingPhaseList().get(0).getFormattedPrice();
            PrefStore.putString(activity, "IAB_PRICE_".concat(d.getProductId()), price);
        }
    }
}

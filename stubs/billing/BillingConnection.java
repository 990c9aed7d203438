// Stand-in for the Play Billing client. No store here: it connects, serves catalogue prices and answers unpaid;
// only a test's own addTestPurchase call gives it a purchase.
package billing;

import android.app.Activity;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillingConnection {
    /** The store catalogue: SKU, formatted price. */
    static final String[] CATALOGUE = {
            "situps_1month", "$2.99", "situps_1month_discount", "$1.49",
            "situps_3month", "$6.99", "situps_3month_discount", "$3.49",
            "situps_6month", "$11.99", "situps_6month_discount", "$5.99",
            "situps_1year", "$19.99", "situps_1year_discount", "$9.99",
            "situps_pro", "$14.99", "situps_pro_discount", "$7.49", "situps_pro_oto", "$9.99"};
    /**
     * This map is shared by every instance and kept until clearTestPurchases, unlike a real store.
     */
    static final Map<String, List<Purchase>> owned = new HashMap<>();

    final PurchasesListener updates;

    public BillingConnection(PurchasesListener updates) {
        this.updates = updates;
    }

    /** Test hook: the store now holds this purchase of the given product type. */
    public static void addTestPurchase(String productType, String sku, long purchaseTime) {
        owned.computeIfAbsent(productType, k -> new ArrayList<>()).add(new Purchase(sku, purchaseTime));
    }

    public static void clearTestPurchases() {
        owned.clear();
    }

    public void startConnection(SetupListener listener) {
        // This reports OK (0) at once on the calling thread, whereas the Play Billing client
        // connects asynchronously.
        listener.onBillingSetup(new BillingResult(0));
    }

    public void queryPurchases(PurchaseQuery query, PurchasesListener listener) {
        listener.onPurchases(new BillingResult(0), new ArrayList<>(owned.getOrDefault(query.productType, List.of())));
    }

    public void queryProductDetails(ProductQuery query, DetailsListener listener) {
        List<ProductDetails> details = new ArrayList<>();
        for (ProductQuery.Product p : query.productList) {
            for (int i = 0; i < CATALOGUE.length; i += 2) {
                if (CATALOGUE[i].equals(p.productId)) details.add(new ProductDetails(p.productId, p.productType, CATALOGUE[i + 1]));
            }
        }
        listener.onDetails(new BillingResult(0), details);
    }

    /** The flow always ends as if the user cancelled (1): nothing is bought here. */
    public BillingResult launchBillingFlow(Activity activity, String sku) {
        BillingResult result = new BillingResult(1);
        updates.onPurchases(result, null);
        return result;
    }

    public void setState(int state) {
    }

    public void logResult(int reason, BillingResult result) {
    }
}

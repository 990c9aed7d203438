/*
 * Writes one purchase flag per SKU and runs the restore-finished task on the UI thread. For kind 4
 * it then marks the manager as set up and queries the product details.
 */
package callbacks;

import app.purchase.BillingManager;
import app.purchase.PurchaseUtils;
import app.purchase.RestoreFinishedTask;
import app.storage.PrefStore;

import billing.PurchasesListener;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Stores what the store reports as bought. Kind 4 answers the query made once connected, and then
 * asks for the prices; kind 5 answers a purchase flow.
 */
public final class PurchasesCallback implements PurchasesListener {

    public final int kind;
    public final BillingManager manager;

    public PurchasesCallback(int kind, BillingManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public void onPurchases(BillingResult result, List<Purchase> purchases) {
        BillingManager m = manager;
        // Code 0 is the billing OK response; on any other code, or on a null list, the stored
        // flags stay as they were.
        if (result.getResponseCode() == 0 && purchases != null) {
            if (kind == 4) {
                // The query lists all that the store still holds of the type: the other SKUs are not bought.
                for (String sku : m.skus()) {
                    PrefStore.setPurchased(m.activity, sku, false);
                }
            }
            for (Purchase purchase : purchases) {
                for (String sku : purchase.getProducts()) {
                    // An expired subscription is stored as not bought.
                    PrefStore.setPurchased(m.activity, sku, PurchaseUtils.isStillValid(sku, purchase.getPurchaseTime()));
                }
            }
            // This is queued after all the flags are written, so the task reads the updated
            // values.
            m.activity.runOnUiThread(new RestoreFinishedTask(m.activity, m.restore));
        }
        // This sits outside the success check, so even a failed purchase query ends set-up and
        // moves on to the price query.
        if (kind == 4) {
            m.setupFinished = true;
            PurchaseUtils.queryProductDetails(m.activity, m.connection, m.productType, m.skus());
        }
    }
}

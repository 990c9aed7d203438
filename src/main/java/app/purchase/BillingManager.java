package app.purchase;

import billing.BillingConnection;

import callbacks.PurchasesCallback;

import com.belritor.abs.main.MainActivity;

/**
 * The app's side of one billing connection for one product type ("subs" or "inapp"). Connecting
 * queries what was bought (WebViewFactoryAdapter, then PurchasesCallback) and the prices.
 */
public final class BillingManager {

    public final MainActivity activity;
    public final String productType;
    /** Set for a user's restore: the query's end shows the "recovered" toast. */
    public final boolean restore;
    public final BillingConnection connection;
    public volatile boolean setupFinished;
    public volatile boolean billingUnavailable;

    public BillingManager(MainActivity activity, String productType, boolean restore) {
        this.activity = activity;
        this.productType = productType;
        this.restore = restore;
        // Kind 5 receives the purchase flow's outcome.
        connection = new BillingConnection(new PurchasesCallback(5, this));
        connection.startConnection(new WebViewFactoryAdapter(this));
    }

    public String[] skus() {
        return "subs".equals(productType) ? PurchaseUtils.subscriptionSkus : PurchaseUtils.proSkus;
    }

    public void buy(String sku) {
        if (!billingUnavailable) {
            connection.launchBillingFlow(activity, sku);
        }
    }
}

/*
 * Wraps one BillingConnection for one product type. The public constructor opens a new connection:
 * purchase outcomes go to PurchasesCallback kind 5, and setup goes to WebViewFactoryAdapter. The
 * private constructor wraps a connection made elsewhere, so SetupReader runs the same adapter
 * path. The two flags are volatile so that a write on one thread is seen by buy on another.
 */
package app.purchase;

import billing.BillingConnection;
import billing.SetupListener;

import com.android.billingclient.api.BillingResult;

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
        // The connection field is already assigned here, because the adapter receives this manager
        // and may use it.
        connection.startConnection(new WebViewFactoryAdapter(this));
    }

    private BillingManager(MainActivity activity, String productType, BillingConnection connection) {
        this.activity = activity;
        this.productType = productType;
        // Never a restore, so this path shows no recovered toast.
        this.restore = false;
        this.connection = connection;
    }

    /**
     * The set-up listener of a connection made elsewhere (MainActivity.onResume): what was bought of
     * the product type is read and stored as a restore does, without its toast.
     */
    public static class SetupReader implements SetupListener {
        final MainActivity activity;
        final String productType;
        final BillingConnection connection;

        public SetupReader(MainActivity activity, String productType, BillingConnection connection) {
            this.activity = activity;
            this.productType = productType;
            this.connection = connection;
        }

        @Override
        public void onBillingSetup(BillingResult result) {
            // A fresh manager for each setup result. It wraps the existing connection instead of
            // opening a new one.
            new WebViewFactoryAdapter(new BillingManager(activity, productType, connection)).onBillingSetup(result);
        }

        @Override
        public void onBillingDisconnected() {
        }
    }

    public String[] skus() {
        // Every type other than "subs", including "inapp", gets the pro SKU list.
        return "subs".equals(productType) ? PurchaseUtils.subscriptionSkus : PurchaseUtils.proSkus;
    }

    public void buy(String sku) {
        // While billing is unavailable, buy does nothing and gives no feedback.
        if (!billingUnavailable) {
            connection.launchBillingFlow(activity, sku);
        }
    }
}

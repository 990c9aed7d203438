/*
 * One adapter serves two roles over a single untyped delegate: a WebView provider factory and a
 * billing setup listener. The WebView methods cast the delegate to
 * WebViewProviderFactoryBoundaryInterface and wrap returned objects through BoundaryCasts.cast to
 * the expected boundary type. The billing callbacks cast the same delegate to BillingManager.
 * Which methods may be called therefore depends on the delegate's real class, and a mismatch
 * throws ClassCastException.
 */
package app.purchase;

import android.webkit.WebView;

import billing.PurchaseQuery;
import billing.SetupListener;

import boundary.BoundaryCasts;

import callbacks.PurchasesCallback;

import com.android.billingclient.api.BillingResult;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

import webview.ProviderFactory;

public final class WebViewFactoryAdapter implements SetupListener, ProviderFactory {

    public final Object delegate;

    public WebViewFactoryAdapter(Object delegate) {
        this.delegate = delegate;
    }

    @Override
    public String[] getSupportedFeatures2() {
        return ((WebViewProviderFactoryBoundaryInterface) delegate).getSupportedFeatures();
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        Class<WebViewProviderBoundaryInterface> targetClass = WebViewProviderBoundaryInterface.class;
        Object delegateProvider = ((WebViewProviderFactoryBoundaryInterface) delegate).createWebView(webView);
        // The provider is converted to the boundary interface type rather than returned as the
        // delegate's raw object.
        return BoundaryCasts.cast(targetClass, delegateProvider);
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        Class<StaticsBoundaryInterface> targetClass = StaticsBoundaryInterface.class;
        Object delegateStatics = ((WebViewProviderFactoryBoundaryInterface) delegate).getStatics();
        return BoundaryCasts.cast(targetClass, delegateStatics);
    }

    @Override
    public void onBillingSetup(BillingResult result) {
        // Any non-zero response code, i.e. anything but the billing library's OK code, marks
        // billing unavailable and also marks setup finished, so waiters do not keep waiting.
        if (result.getResponseCode() != 0) {
            BillingManager service = (BillingManager) delegate;
            service.billingUnavailable = true;
            service.setupFinished = true;
            return;
        }

        BillingManager service = (BillingManager) delegate;
        PurchaseQuery.Builder queryBuilder = new PurchaseQuery.Builder();
        queryBuilder.productType = service.productType;
        PurchaseQuery params = queryBuilder.build();

        // On success, purchases are queried only for the manager's own product type, and the
        // result goes to a PurchasesCallback built with the manager.
        service.connection.queryPurchases(params, new PurchasesCallback(4, service));
    }

    @Override
    public void onBillingDisconnected() {
        // A disconnect is handled the same way as a failed setup.
        BillingManager service = (BillingManager) delegate;
        service.billingUnavailable = true;
        service.setupFinished = true;
    }
}

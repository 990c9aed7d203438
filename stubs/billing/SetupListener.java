// Stand-in for Play Billing's BillingClientStateListener.
package billing;

import com.android.billingclient.api.BillingResult;

public interface SetupListener {
    void onBillingSetup(BillingResult result);

    void onBillingDisconnected();
}

// Stand-in for the billing client's pending setup call: completing it reports the result to the setup listener.
package billing;

import com.android.billingclient.api.BillingResult;

public class BillingTask {
    public BillingConnection client;
    public SetupListener listener;

    public void complete(BillingResult result) {
        listener.onBillingSetup(result);
    }
}

// Stand-in for the Play Billing client of MainActivity.onResume: it connects at once and reports no
// purchases.
package request;

import billing.SetupListener;

import com.android.billingclient.api.BillingResult;

public final class ConsentChecker {
	public void check(SetupListener listener) {
		listener.onBillingSetup(new BillingResult(0));
	}
}

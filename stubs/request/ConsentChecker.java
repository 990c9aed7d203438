// Stand-in for the Play Billing client that MainActivity.onResume builds: the billing stand-in's store
// (BillingConnection), reached through the names the activity uses.
package request;

import billing.BillingConnection;
import billing.PurchasesListener;
import billing.SetupListener;

public final class ConsentChecker extends BillingConnection {
	public ConsentChecker(PurchasesListener updates) {
		super(updates);
	}

	public void check(SetupListener listener) {
		startConnection(listener);
	}
}

/*
 * Forwards the activity, the product type "subs" and the checker to BillingManager.SetupReader,
 * and adds only the public field u, which is null until assigned.
 */
package com.google.android.gms.internal.consent_sdk;

import app.purchase.BillingManager;
import com.belritor.abs.main.MainActivity;
import request.ConsentChecker;

/** The billing set-up listener of MainActivity.onResume for the subscriptions; u is the measurement session it serves. */
public class u_2 extends BillingManager.SetupReader {
	public Object u;

	public u_2(MainActivity activity, ConsentChecker checker) {
		super(activity, "subs", checker);
	}
}

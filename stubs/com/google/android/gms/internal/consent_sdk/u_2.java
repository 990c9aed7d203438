// Stand-in for a consent SDK internal (no consent form is shown here): a billing state listener; u is the measurement session it serves.
package com.google.android.gms.internal.consent_sdk;

import billing.SetupListener;
import com.android.billingclient.api.BillingResult;
import com.belritor.abs.main.MainActivity;
import request.ConsentChecker;

public class u_2 implements SetupListener {
	public Object u;

	public u_2(MainActivity activity, ConsentChecker checker) {
	}

	@Override
	public void onBillingSetup(BillingResult result) {
	}

	@Override
	public void onBillingDisconnected() {
	}
}

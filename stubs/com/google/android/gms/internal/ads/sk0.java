// Stand-in for an ads SDK internal (no ads are shown here): a billing state listener.
package com.google.android.gms.internal.ads;

import billing.SetupListener;
import com.android.billingclient.api.BillingResult;
import com.belritor.abs.main.MainActivity;
import request.ConsentChecker;

public class sk0 implements SetupListener {
	public sk0(MainActivity activity, int kind, ConsentChecker checker) {
	}

	@Override
	public void onBillingSetup(BillingResult result) {
	}

	@Override
	public void onBillingDisconnected() {
	}
}

package com.google.android.gms.internal.consent_sdk;

import app.purchase.BillingManager;
import billing.SetupListener;
import com.android.billingclient.api.BillingResult;
import com.belritor.abs.main.MainActivity;
import request.ConsentChecker;

/** The billing set-up listener of MainActivity.onResume for the subscriptions; u is the measurement session it serves. */
public class u_2 implements SetupListener {
	public Object u;
	final MainActivity activity;
	final ConsentChecker checker;

	public u_2(MainActivity activity, ConsentChecker checker) {
		this.activity = activity;
		this.checker = checker;
	}

	@Override
	public void onBillingSetup(BillingResult result) {
		BillingManager.readPurchases(activity, "subs", checker, result);
	}

	@Override
	public void onBillingDisconnected() {
	}
}

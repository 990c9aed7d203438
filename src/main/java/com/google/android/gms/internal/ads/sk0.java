package com.google.android.gms.internal.ads;

import app.purchase.BillingManager;
import billing.SetupListener;
import com.android.billingclient.api.BillingResult;
import com.belritor.abs.main.MainActivity;
import request.ConsentChecker;

/** A billing set-up listener of MainActivity.onResume; kind 23 reads the lifetime ("inapp") purchases. */
public class sk0 implements SetupListener {
	final MainActivity activity;
	final ConsentChecker checker;

	public sk0(MainActivity activity, int kind, ConsentChecker checker) {
		this.activity = activity;
		this.checker = checker;
	}

	@Override
	public void onBillingSetup(BillingResult result) {
		BillingManager.readPurchases(activity, "inapp", checker, result);
	}

	@Override
	public void onBillingDisconnected() {
	}
}

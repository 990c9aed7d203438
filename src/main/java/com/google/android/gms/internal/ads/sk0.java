/*
 * Forwards the activity, the product type "inapp" and the checker to BillingManager.SetupReader,
 * and adds no behaviour of its own.
 */
package com.google.android.gms.internal.ads;

import app.purchase.BillingManager;
import com.belritor.abs.main.MainActivity;
import request.ConsentChecker;

/** A billing set-up listener of MainActivity.onResume; kind 23 reads the lifetime ("inapp") purchases. */
public class sk0 extends BillingManager.SetupReader {
	public sk0(MainActivity activity, int kind, ConsentChecker checker) {
		super(activity, "inapp", checker);
	}
}

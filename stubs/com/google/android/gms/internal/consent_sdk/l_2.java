// Stand-in for a consent SDK internal (no consent form is shown here): a consent task.
package com.google.android.gms.internal.consent_sdk;

public class l_2 implements Runnable {
	public l_2(int kind, x_2 task) {
	}

	@Override
	public void run() {
	}
}

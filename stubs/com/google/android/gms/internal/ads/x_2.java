// Stand-in for an ads SDK internal (no ads are shown here): a background task.
package com.google.android.gms.internal.ads;

public class x_2 implements Runnable {
	public x_2(int kind, fc0 component) {
	}

	@Override
	public void run() {
	}
}

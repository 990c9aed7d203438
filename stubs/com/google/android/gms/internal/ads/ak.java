// Stand-in for an ads SDK internal (no ads are shown here): a clearcut logger.
package com.google.android.gms.internal.ads;

public class ak {
	public ak a;
	public boolean b;

	public void e0(Object value) {
	}

	public void V(int value) {
	}

	public void w(Object value) {
	}

	public void b0() {
	}

	public void e() {
	}
}

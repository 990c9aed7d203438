// Stand-in for an ads SDK internal (no ads are shown here): a pending JS callback.
package com.google.android.gms.internal.ads;

public class l40 {
	public void a(Object value) {
	}

	public void b(Throwable th) {
	}
}

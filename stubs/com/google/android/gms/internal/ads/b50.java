// Stand-in for an ads SDK internal (no ads are shown here): a video surface listener.
package com.google.android.gms.internal.ads;

public class b50 {
	public void c(String event) {
	}

	public void g() {
	}
}

// Stand-in for an ads SDK internal (no ads are shown here): a web-view client.
package com.google.android.gms.internal.ads;

public class qu {
	public void L(String path, Object handler) {
	}

	public void q() {
	}
}

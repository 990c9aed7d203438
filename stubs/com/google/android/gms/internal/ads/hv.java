// Stand-in for an ads SDK internal (no ads are shown here): the JS-engine failure.
package com.google.android.gms.internal.ads;

public class hv extends Exception {
	public hv(String message) {
		super(message);
	}
}

// Stand-in for an ads SDK internal (no ads are shown here): a provider factory.
package com.google.android.gms.internal.ads;

public class fb0 {
	public fb0(y42 a, int b) {
	}
}

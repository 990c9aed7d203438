// Stand-in for an ads SDK internal (no ads are shown here): a provider factory.
package com.google.android.gms.internal.ads;

public class rg0 {
	public rg0(a52 a, y42 b, y42 c, int d) {
	}
}

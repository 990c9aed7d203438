// Stand-in for an ads SDK internal (no ads are shown here): a provider factory.
package com.google.android.gms.internal.ads;

public class do0 {
	public do0(a52 a, y42 b, a52 c, y42 d, y42 e, Object f, Object g, Object h) {
	}
}

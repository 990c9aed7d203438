// Stand-in for an ads SDK internal (no ads are shown here): a provider factory.
package com.google.android.gms.internal.ads;

public class qf0 {
	public qf0(a52 a, Object b, a52 c, rg0 d, y42 e, y42 f) {
	}
}

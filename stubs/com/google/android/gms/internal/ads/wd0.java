// Stand-in for an ads SDK internal (no ads are shown here): a provider factory.
package com.google.android.gms.internal.ads;

public class wd0 {
	public wd0(y42 a, y42 b, y42 c, int d) {
	}
}

// Stand-in for an ads SDK internal (no ads are shown here): the config flags.
package com.google.android.gms.internal.ads;

public class jn {
	public static final ym d2 = new ym(), a5 = new ym(), Cb = new ym();
}

// Stand-in for an ads SDK internal (no ads are shown here): the ads SDK's util constants.
package com.google.android.gms.internal.ads;

public class gz0 {
	public static final byte[] f = new byte[0];
	public static int a;
}

// Stand-in for an ads SDK internal (no ads are shown here): a video state.
package com.google.android.gms.internal.ads;

public class t70 {
	public static int a0;
}

// Stand-in for an ads SDK internal (no ads are shown here): a web-view helper.
package com.google.android.gms.internal.ads;

public class i1_2 {
	public static void o(Object view, boolean value) {
	}
}

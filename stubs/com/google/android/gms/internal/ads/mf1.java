// Stand-in for an ads SDK internal (no ads are shown here): a wrapped event collector.
package com.google.android.gms.internal.ads;

public class mf1 {
	public mf1(int a, mc1 b) {
	}
}

// Stand-in for an ads SDK internal (no ads are shown here): a JS-engine settings bundle.
package com.google.android.gms.internal.ads;

public class bs1 {
	public bs1(Object a, Object b, Object c, boolean d, un e) {
	}
}

// Stand-in for an ads SDK internal (no ads are shown here): a JS-engine holder.
package com.google.android.gms.internal.ads;

public class bv {
	public void n() {
	}
}

// Stand-in for an ads SDK internal (no ads are shown here): a player component.
package com.google.android.gms.internal.ads;

public class p61 {
	public p61 x, e;

	public void r() {
	}
}

// Stand-in for an ads SDK internal (no ads are shown here): a key list.
package com.google.android.gms.internal.ads;

public class hk1 {
	public int w;

	public Object get(int index) {
		return null;
	}
}

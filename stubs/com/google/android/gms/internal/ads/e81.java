// Stand-in for an ads SDK internal (no ads are shown here): a player event.
package com.google.android.gms.internal.ads;

public class e81 {
	public static Object d(int type, Object a, Object b) {
		return null;
	}

	public void G(Object event) {
	}
}

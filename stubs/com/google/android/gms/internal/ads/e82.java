// Stand-in for an ads SDK internal (no ads are shown here): a player event sink.
package com.google.android.gms.internal.ads;

public class e82 {
	public Object B() {
		return null;
	}

	public void y(Object time, int code, s22 event) {
	}
}

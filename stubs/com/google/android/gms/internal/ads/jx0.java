// Stand-in for an ads SDK internal (no ads are shown here): the timestamp adjuster.
package com.google.android.gms.internal.ads;

public class jx0 {
	/** A 90 kHz clock value in microseconds. */
	public long b(long scr) {
		return scr * 1000000L / 90000L;
	}
}

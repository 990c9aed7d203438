// Stand-in for an ads SDK internal (no ads are shown here): a seek result.
package com.google.android.gms.internal.ads;

public class j0_2 {
	/** No timestamp in the searched range. */
	public static final j0_2 d = new j0_2(-3, -9223372036854775807L, -1L);
	/** -1 past the target, 0 found, -2 below it. */
	public final int type;
	public final long timestamp, position;

	public j0_2(int type, long timestamp, long position) {
		this.type = type;
		this.timestamp = timestamp;
		this.position = position;
	}
}

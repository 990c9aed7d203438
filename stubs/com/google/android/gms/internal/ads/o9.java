// Stand-in for an ads SDK internal (no ads are shown here): the program-stream pack reader.
package com.google.android.gms.internal.ads;

public class o9 {
	/** The 33-bit SCR of the MPEG-2 pack header at the buffer's position (not moved), or unset. */
	public static long a(dt0 s) {
		if (s.o() < 9) {
			return -9223372036854775807L;
		}
		byte[] d = s.a;
		int p = s.b, b0 = d[p] & 255, b2 = d[p + 2] & 255, b4 = d[p + 4] & 255;
		if ((b0 & 0xC4) != 0x44 || (b2 & 4) == 0 || (b4 & 4) == 0) {
			return -9223372036854775807L;
		}
		return (long) ((b0 & 0x38) >> 3) << 30 | (long) (b0 & 3) << 28 | (d[p + 1] & 255) << 20 | ((b2 & 0xF8) >> 3) << 15
				| (b2 & 3) << 13 | (d[p + 3] & 255) << 5 | (b4 & 0xF8) >> 3;
	}
}

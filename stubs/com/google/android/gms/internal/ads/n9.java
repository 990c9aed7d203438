// Stand-in for an ads SDK internal (no ads are shown here): the stream start-code reader.
package com.google.android.gms.internal.ads;

public class n9 {
	/** Big-endian 32-bit value at data[off..off+3]. */
	public static int e(int off, byte[] data) {
		return (data[off] & 255) << 24 | (data[off + 1] & 255) << 16 | (data[off + 2] & 255) << 8 | data[off + 3] & 255;
	}
}

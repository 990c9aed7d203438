// Stand-in for an ads SDK internal (no ads are shown here): an extractor input over bytes.
package com.google.android.gms.internal.ads;

public class w0_2 {
	final byte[] data;
	public long position;

	public w0_2(byte[] data) {
		this.data = data;
	}

	public long e() {
		return position;
	}

	public long i() {
		return data.length;
	}

	/** Copies len bytes from the current position without moving it. */
	public void C(byte[] buf, int off, int len) {
		System.arraycopy(data, (int) position, buf, off, len);
	}
}

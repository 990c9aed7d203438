// Stand-in for an ads SDK internal (no ads are shown here): a parsable byte buffer.
package com.google.android.gms.internal.ads;

public class dt0 {
	/** Data, read position and limit of the valid data. */
	public byte[] a = gz0.f;
	public int b, c;

	/** Makes room for n bytes and marks them valid from position 0. */
	public void g(int n) {
		if (a.length < n) {
			a = new byte[n];
		}
		h(n, a);
	}

	public void h(int limit, byte[] data) {
		a = data;
		c = limit;
		b = 0;
	}

	public void j(int position) {
		b = position;
	}

	public void k(int n) {
		b += n;
	}

	public int o() {
		return c - b;
	}

	public int v() {
		return a[b++] & 255;
	}

	/** Unsigned big-endian 16-bit value. */
	public int z() {
		return v() << 8 | v();
	}
}

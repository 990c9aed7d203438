// Stand-in for an ads SDK internal (no ads are shown here): a message writer.
package com.google.android.gms.internal.ads;

public class rw0 {
	public int b;

	public rw0(se1 target, byte[] data) {
	}

	public void d() {
	}
}

// Stand-in for an ads SDK internal (no ads are shown here): a message.
package com.google.android.gms.internal.ads;

public class xc {
	public byte[] i() {
		return null;
	}
}

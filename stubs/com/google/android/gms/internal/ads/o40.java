// Stand-in for an ads SDK internal (no ads are shown here): a value consumer.
package com.google.android.gms.internal.ads;

public class o40 {
	public void e_4(Object value) {
	}
}

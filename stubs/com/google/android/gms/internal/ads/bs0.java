// Stand-in for an ads SDK internal (no ads are shown here): a GMSG sender.
package com.google.android.gms.internal.ads;

public class bs0 {
	public bs0 w;

	public void b(String message) {
	}
}

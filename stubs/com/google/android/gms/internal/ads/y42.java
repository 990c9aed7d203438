// Stand-in for an ads SDK internal (no ads are shown here): a double-check provider.
package com.google.android.gms.internal.ads;

public class y42 {
	public static y42 c(Object provider) {
		return new y42();
	}
}

// Stand-in for an ads SDK internal (no ads are shown here): a player message sender.
package com.google.android.gms.internal.ads;

public class s62 {
	public static void I(p72 message) {
	}
}

// Stand-in for an ads SDK internal (no ads are shown here): the player log.
package com.google.android.gms.internal.ads;

public class lo0 {
	public static void d(String tag, String message, Throwable th) {
	}
}

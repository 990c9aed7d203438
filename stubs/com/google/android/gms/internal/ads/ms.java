// Stand-in for an ads SDK internal (no ads are shown here): a GMSG handler table.
package com.google.android.gms.internal.ads;

public class ms {
	public static Object o;
}

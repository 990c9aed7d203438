// Stand-in for an ads SDK internal (no ads are shown here): a provider.
package com.google.android.gms.internal.ads;

public class x5_2 {
	public static Object V;
}

// Stand-in for an ads SDK internal (no ads are shown here): a component graph.
package com.google.android.gms.internal.ads;

public class y90 {
	public y42 H0, I0;
	public a52 C;
	public Object d, k, E, z;
}

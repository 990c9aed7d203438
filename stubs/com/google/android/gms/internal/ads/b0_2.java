// Stand-in for an ads SDK internal (no ads are shown here): JS-engine settings.
package com.google.android.gms.internal.ads;

public class b0_2 {
	public Object t, u, v;
}

// Stand-in for an ads SDK internal (no ads are shown here): a player state.
package com.google.android.gms.internal.ads;

public class v92 {
	public boolean d1;
}

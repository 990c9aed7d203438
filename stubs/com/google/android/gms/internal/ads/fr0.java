// Stand-in for an ads SDK internal (no ads are shown here): a load state.
package com.google.android.gms.internal.ads;

public class fr0 {
	public boolean F;
}

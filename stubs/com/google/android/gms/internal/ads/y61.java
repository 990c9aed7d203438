// Stand-in for an ads SDK internal (no ads are shown here): a player listener.
package com.google.android.gms.internal.ads;

public class y61 {
	public e81 d;
}

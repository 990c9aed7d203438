// Stand-in for an ads SDK internal (no ads are shown here): a player component chain.
package com.google.android.gms.internal.ads;

public class w82 {
	public w82 b, t;
	public e82 J;
}

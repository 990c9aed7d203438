// Stand-in for an ads SDK internal (no ads are shown here): a player state.
package com.google.android.gms.internal.ads;

public class s92 {
	public long V;
	public s92 l;
	public Object u;
}

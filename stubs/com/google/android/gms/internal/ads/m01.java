// Stand-in for an ads SDK internal (no ads are shown here): a player listener.
package com.google.android.gms.internal.ads;

public class m01 {
	public m01 d;
	public e81 c;
}

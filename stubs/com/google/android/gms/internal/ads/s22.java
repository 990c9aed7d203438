// Stand-in for an ads SDK internal (no ads are shown here): a player event.
package com.google.android.gms.internal.ads;

public class s22 {
	public s22(int a) {
	}
}

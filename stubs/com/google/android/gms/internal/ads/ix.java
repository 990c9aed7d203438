// Stand-in for an ads SDK internal (no ads are shown here): a mediation listener.
package com.google.android.gms.internal.ads;

public class ix {
	public void v(Object error) {
	}
}

// Stand-in for an ads SDK internal (no ads are shown here): the native-ad asset keys.
package com.google.android.gms.internal.ads;

public class vl0 {
	public static final hk1 I = new hk1();
}

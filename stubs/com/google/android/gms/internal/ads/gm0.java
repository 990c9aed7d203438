// Stand-in for an ads SDK internal (no ads are shown here): a validator listener.
package com.google.android.gms.internal.ads;

public class gm0 {
	public bm0 b;
}

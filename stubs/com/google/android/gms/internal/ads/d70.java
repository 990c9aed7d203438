// Stand-in for an ads SDK internal (no ads are shown here): a video view.
package com.google.android.gms.internal.ads;

public class d70 {
	public b50 x;
}

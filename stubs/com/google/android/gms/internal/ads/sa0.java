// Stand-in for an ads SDK internal (no ads are shown here): a web-view holder.
package com.google.android.gms.internal.ads;

public class sa0 {
	public Object t;
}

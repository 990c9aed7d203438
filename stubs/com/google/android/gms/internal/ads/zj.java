// Stand-in for an ads SDK internal (no ads are shown here): a clearcut log entry.
package com.google.android.gms.internal.ads;

public class zj {
	public Object a, b;
	public ak c;
}

// Stand-in for an ads SDK internal (no ads are shown here): a JS-engine event.
package com.google.android.gms.internal.ads;

public class f91 {
	public Object t, u;
}

// Stand-in for an ads SDK internal (no ads are shown here): a component holding the Application.
package com.google.android.gms.internal.ads;

public class fd0 {
	public Object u;
}

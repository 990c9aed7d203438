// Stand-in for an ads SDK internal (no ads are shown here): a message.
package com.google.android.gms.internal.ads;

public class tc implements e02 {
	@Override
	public Object g() {
		return null;
	}
}

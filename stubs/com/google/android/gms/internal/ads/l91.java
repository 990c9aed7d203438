// Stand-in for an ads SDK internal (no ads are shown here): a JS-engine callback.
package com.google.android.gms.internal.ads;

public class l91 {
	public void b(i91 request, Object data, Throwable th) {
	}
}

// Stand-in for an ads SDK internal (no ads are shown here): an HTML-loaded listener.
package com.google.android.gms.internal.ads;

import java.util.Map;

public class bm0 {
	public bm0 b;

	public void b(Map message) {
	}
}

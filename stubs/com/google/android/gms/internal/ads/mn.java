// Stand-in for an ads SDK internal (no ads are shown here): an event tracker.
package com.google.android.gms.internal.ads;

import java.util.HashSet;
import java.util.LinkedHashMap;

public class mn {
	public final HashSet g = new HashSet();
	public Object f, b;

	public Object a(Object base, LinkedHashMap params) {
		return params;
	}

	public void b(Object event, Object extra) {
	}
}

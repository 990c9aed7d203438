// Stand-in for a measurement SDK internal: the process-wide settings cache.
package com.google.android.gms.internal.measurement;

import android.net.Uri;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class w3_2 {
	public static final Uri a = Uri.parse("content://com.google.android.gsf.gservices");
	/** Set when the settings changed. */
	public static final AtomicBoolean d = new AtomicBoolean();
	public static HashMap e;
	public static final HashMap f = new HashMap(), g = new HashMap(), h = new HashMap(), i = new HashMap();
	/** Generation token: a value is cached only if no invalidation happened since its query began. */
	public static Object j;
	public static String[] k = new String[0];

	public static void a(Object token, String key, String value) {
		synchronized (w3_2.class) {
			if (token == j) {
				e.put(key, value);
			}
		}
	}
}

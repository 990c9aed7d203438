// Stand-in for an ads SDK internal (no ads are shown here): a context provider.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class a52 {
	public static a52 a(Context context) {
		return new a52();
	}

	public static a52 c(String value) {
		return new a52();
	}
}

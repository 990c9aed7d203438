// Stand-in for a measurement SDK internal: the settings reader.
package com.google.android.gms.internal.measurement;

import android.content.Context;

public class g4_2 {
	public final Context a;

	public g4_2(Context context) {
		a = context;
	}
}

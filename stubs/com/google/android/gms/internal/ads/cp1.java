// Stand-in for an ads SDK internal (no ads are shown here): a JS engine client.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class cp1 extends qj1 {
	public cp1(Context context, bs1 settings) {
	}
}

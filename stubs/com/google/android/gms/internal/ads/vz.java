// Stand-in for an ads SDK internal (no ads are shown here): a crash reporter.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class vz {
	public static vz a(Context context) {
		return new vz();
	}

	public void b(String where, Throwable th) {
	}
}

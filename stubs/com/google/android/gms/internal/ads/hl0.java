// Stand-in for an ads SDK internal (no ads are shown here): an OMID view tracker.
package com.google.android.gms.internal.ads;

import android.view.View;

public class hl0 {
	public void t(View view, sv0 session) {
	}
}

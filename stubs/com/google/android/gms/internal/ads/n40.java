// Stand-in for an ads SDK internal (no ads are shown here): a JS-engine failure callback.
package com.google.android.gms.internal.ads;

public interface n40 {
	void a();
}

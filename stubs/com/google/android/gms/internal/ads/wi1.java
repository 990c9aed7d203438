// Stand-in for an ads SDK internal (no ads are shown here): a JS-engine provider.
package com.google.android.gms.internal.ads;

public interface wi1 {
	qj1 a_8();
}

// Stand-in for an ads SDK internal (no ads are shown here): the stream seeker interface.
package com.google.android.gms.internal.ads;

public interface k0_2 {
	j0_2 h(w0_2 input, long targetTimestamp);

	void b();
}

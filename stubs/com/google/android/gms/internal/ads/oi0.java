// Stand-in for an ads SDK internal (no ads are shown here): a value consumer.
package com.google.android.gms.internal.ads;

public interface oi0 {
	void e_4(Object value);
}

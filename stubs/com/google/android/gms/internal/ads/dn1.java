// Stand-in for an ads SDK internal (no ads are shown here): a future callback.
package com.google.android.gms.internal.ads;

public interface dn1 {
	void g(Object value);

	void p(Throwable th);
}

// Stand-in for an ads SDK internal (no ads are shown here): a message holder.
package com.google.android.gms.internal.ads;

public interface e02 {
	Object g();
}

// Stand-in for an ads SDK internal (no ads are shown here): the web-view load callback.
package com.google.android.gms.internal.ads;

public interface p80 {
	void n(String description, int errorCode, String failingUrl, boolean loaded);
}

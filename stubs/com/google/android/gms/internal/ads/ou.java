// Stand-in for an ads SDK internal (no ads are shown here): the web-view JS event sink.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public interface ou {
	void s(String event, JSONObject json);
}

// Stand-in for an ads SDK internal (no ads are shown here): the web-view JS event sink; it keeps each event it is sent.
package com.google.android.gms.internal.ads;

import java.util.LinkedHashMap;
import org.json.JSONObject;

public class n70 implements ou {
	public final LinkedHashMap<String, JSONObject> sent = new LinkedHashMap<>();

	@Override
	public void s(String event, JSONObject json) {
		sent.put(event, json);
	}
}

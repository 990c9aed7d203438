// Stand-in for an ads SDK internal (no ads are shown here): the native-ad JSON and click interface.
package com.google.android.gms.internal.ads;

import android.view.MotionEvent;
import org.json.JSONObject;

public interface tp {
	JSONObject a_6();

	JSONObject b_5();

	void c();

	void d(MotionEvent event);
}

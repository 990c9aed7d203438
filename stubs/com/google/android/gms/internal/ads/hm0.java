// Stand-in for an ads SDK internal (no ads are shown here): a native ad.
package com.google.android.gms.internal.ads;

import android.view.MotionEvent;
import android.view.View;
import java.util.Map;
import org.json.JSONObject;

public class hm0 implements hh, View.OnClickListener, View.OnTouchListener {
	public JSONObject r() {
		return null;
	}

	public JSONObject p() {
		return null;
	}

	public Map o() {
		return null;
	}

	@Override
	public void onClick(View view) {
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		return false;
	}
}

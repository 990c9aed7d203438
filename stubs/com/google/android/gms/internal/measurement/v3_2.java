// Stand-in for a measurement SDK internal: the settings observer: a change invalidates the cache.
package com.google.android.gms.internal.measurement;

import android.database.ContentObserver;
import android.os.Handler;

public class v3_2 extends ContentObserver {
	public v3_2(Handler handler) {
		super(handler);
	}

	@Override
	public void onChange(boolean selfChange) {
		w3_2.d.set(true);
	}
}

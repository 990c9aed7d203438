// Stand-in for a consent SDK internal (no consent form is shown here): the Tasks executor, inline or on the main thread.
package com.google.android.gms.internal.consent_sdk;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public class w_2 implements Executor {
	final Handler main;

	public w_2() {
		main = null;
	}

	public w_2(boolean onMain) {
		main = onMain ? new Handler(Looper.getMainLooper()) : null;
	}

	@Override
	public void execute(Runnable r) {
		if (main == null) {
			r.run();
		} else {
			main.post(r);
		}
	}
}

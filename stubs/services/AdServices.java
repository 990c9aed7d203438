// Stand-in for the ads SDK's service singleton (no ads are shown here).
package services;

import android.util.Log;

import com.google.android.gms.internal.ads.mn;

import debugsignals.DebugSignalLinker;

public class AdServices {
	public static final AdServices INSTANCE = new AdServices();
	public final SdkState sdkState = new SdkState();
	public final DebugSignalLinker debugSignals = new DebugSignalLinker();

	public static class SdkState {
		public void reportException(String where, Throwable t) {
			Log.w("Ads", where, t);
		}

		public mn eventTracker() {
			return new mn();
		}
	}
}

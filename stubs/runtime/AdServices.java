// Stand-in for the ads SDK's runtime singleton (no ads are shown here).
package runtime;

import android.util.Log;

public class AdServices {
	public static final AdServices instance = new AdServices();
	public final Object clock = null;
	public final Reporter exceptionReporter = new Reporter();

	public static class Reporter {
		public void report(String where, Throwable t) {
			Log.w("Ads", where, t);
		}
	}
}

// Stand-in for the ads SDK's logger.
package logging;

import android.util.Log;

public class AdLog {
	public static void error(String message, Throwable t) {
		Log.e("Ads", message, t);
	}

	public static void warn(String message, Throwable t) {
		Log.w("Ads", message, t);
	}

	public static void debug(String message) {
		Log.d("Ads", message);
	}
}

// Stand-in for the ads SDK's debug log.
package debug;

import android.util.Log;

public class DebugLog {
	public static void log(String message) {
		Log.d("Ads", message);
	}
}

// Stand-in for media3's Log.
package media;

import android.util.Log;

public final class Logger {
	public static void error(String tag, String message, Throwable error) {
		Log.e(tag, message, error);
	}
}

// Stand-in for Play services' connection outcome: code 0 is success.
package common;

import android.app.PendingIntent;

import y5.ResultEvent;

public class ConnectionOutcome implements ResultEvent {
	public final int code;

	/**
	 * Drops the resolution and the message, both of which Play services' ConnectionResult keeps.
	 */
	public ConnectionOutcome(int code, PendingIntent resolution, String message) {
		this.code = code;
	}

	public boolean isSuccess() {
		return code == 0;
	}
}

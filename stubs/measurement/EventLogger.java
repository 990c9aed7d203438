// Stand-in for the app measurement SDK (nothing is measured here): the event logger.
package measurement;

import android.os.Bundle;

public class EventLogger {
	public void logEvent(long time, Bundle params, String origin, String name) {
	}

	public void setEnabled(boolean enabled, boolean fromApp) {
	}
}

// Stand-in for the app measurement SDK (nothing is measured here): the measurement preferences.
package measurement;

import java.util.concurrent.atomic.AtomicBoolean;

public class MeasurementPrefs {
	public final AtomicBoolean backgrounded = new AtomicBoolean();
}

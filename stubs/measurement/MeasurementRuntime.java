// Stand-in for the app measurement SDK (nothing is measured here): the measurement runtime.
package measurement;

public class MeasurementRuntime {
	public MeasurementLog log;
	public MeasurementPrefs prefs;
	public MeasurementRuntime config;
	public EventLogger events;

	public boolean isEngagementDeferred() {
		return false;
	}

	public static void checkLog(MeasurementLog log) {
	}

	public static void checkPrefs(MeasurementPrefs prefs) {
	}

	public static void checkEvents(EventLogger events) {
	}
}

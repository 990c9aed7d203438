// Stand-in for the app measurement SDK (nothing is measured here): the engagement tracker.
package measurement;

public class EngagementTracker {
	public EngagementTracker timer;

	public void cancel() {
	}

	public void record(long elapsed, boolean a, boolean b) {
	}
}

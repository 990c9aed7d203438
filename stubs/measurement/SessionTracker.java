// Stand-in for the app measurement SDK (nothing is measured here): the session tracker.
package measurement;

public class SessionTracker {
	public EngagementTracker engagement;
	public Object runtime;

	public void checkOnWorker() {
	}
}

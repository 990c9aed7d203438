// Stand-in for the Play services tracker of pending calls: one map under both names.
package app.ads.bridge;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CallTracker {
	public final Map trackedTasks = new ConcurrentHashMap(), pendingSources = trackedTasks;
}

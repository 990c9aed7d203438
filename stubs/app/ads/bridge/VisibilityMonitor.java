// Stand-in for the Play services app visibility monitor.
package app.ads.bridge;

public class VisibilityMonitor {
	public interface Listener {
		void onVisibilityChanged(boolean visible);
	}
}

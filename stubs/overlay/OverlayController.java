// Stand-in for the ads SDK's overlay controller (no overlay here).
package overlay;

public class OverlayController {
	public void runPending() {
	}
}

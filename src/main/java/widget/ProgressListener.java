/*
 * Two-call contract for a progress indicator: show it, with or without animation, then hide it.
 */
package widget;

/** A progress indicator shown by DispatchTask kind 4 and hidden by WorkerTask kind 5. */
public interface ProgressListener {
	void show(boolean animate);

	void hide();
}

/*
 * A bare mutable holder: button is null until some caller assigns it.
 */
package app.screen;

import android.view.View;

/** Holder of a button that WorkerTask kind 2 enables again after a delay. */
public class ViewHolder {
	public View button;
}

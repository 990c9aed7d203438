/*
 * A runnable that stops the sound through Dimens using its target, which must be a Context or the
 * cast in run throws ClassCastException.
 */
package support;

import android.content.Context;
import ui.Dimens;

/** Posted one second after the last countdown beep (kind 1, the only one built): ends the cue. */
public final class DelayedAction implements Runnable {
	public final Object target;

	public DelayedAction(int kind, Object target) {
		this.target = target;
	}

	@Override
	public final void run() {
		Dimens.stopSound((Context) target);
	}
}

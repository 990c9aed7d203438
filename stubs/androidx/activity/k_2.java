// Stand-in for a lambda group R8 put in androidx.activity: kind 2 runs the prompt a cancelled test
// scheduled (nothing shows one here, so it only stops being pending), kind 3 is the workout's "1" beep.
package androidx.activity;

import android.content.Context;

import app.workout.RatingPrompt;
import ui.Dimens;

public final class k_2 implements Runnable {
	public final int kind;
	public final Object target;

	public k_2(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public void run() {
		if (kind == 2) {
			RatingPrompt.ready = false;
		} else {
			Dimens.stopSound((Context) target);
			Dimens.playSound((Context) target, "beep.mp3");
		}
	}
}

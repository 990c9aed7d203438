// Stand-in for a lambda group R8 put in androidx.activity; kind 2: the workout's "2" countdown beep.
package androidx.activity;

import android.content.Context;

import ui.Dimens;

public final class d_2 implements Runnable {
	public final Object target;

	public d_2(int kind, Object target) {
		this.target = target;
	}

	@Override
	public void run() {
		Dimens.stopSound((Context) target);
		Dimens.playSound((Context) target, "beep.mp3");
	}
}

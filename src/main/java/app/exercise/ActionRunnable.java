/*
 * One Runnable type does either of two jobs chosen by kind, so both an activity and a service can
 * post it.
 */
package app.exercise;

import android.content.Context;

import app.storage.PrefStore;
import com.belritor.abs.main.MainActivity;
import ui.Dimens;

/** Kind 0 (MainActivity, after the first layout): the shown counts take their stored values. Kind 3 (WorkoutService): a countdown beep. */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Context target;

    public ActionRunnable(int kind, Context target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Every kind other than 0 plays the beep, not only kind 3.
        if (kind == 0) {
            // The workout value goes to the updater flagged true, and the test value to the one
            // flagged false.
            new ValueUpdater(PrefStore.getInt(0, target, "state_workout_value"), true).run();
            new ValueUpdater(PrefStore.getInt(0, target, "state_test_value"), false).run();
        } else {
            Dimens.playSound(target, "beep.mp3");
        }
    }
}

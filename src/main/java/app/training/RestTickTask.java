/*
 * Counts a rest down once per run on the timer's thread and passes each value to the view through
 * post. The constructor also writes the starting seconds and the rest flag, which WorkoutTimerTask
 * reads on every tick.
 */
package app.training;

import java.util.TimerTask;

import app.storage.PrefStore;
import training.RestTimerView;
import ui.Dimens;

/** One second of the rest countdown, shown on the main thread; at the end it beeps and starts the next set. */
public final class RestTickTask extends TimerTask {
    public final RestTimerView view;
    public int left;

    public RestTickTask(RestTimerView view) {
        this.view = view;
        left = view.seconds;
        // The workout service counts the same rest down in its notification.
        PrefStore.putInt(left, view.context, "state_workout_value");
        PrefStore.putInt(1, view.context, "service_is_rest");
    }

    @Override
    public final void run() {
        // Post-decrement: with seconds 3 the runs show 3, 2 and 1, and the fourth beeps.
        int s = left--;
        view.post(() -> {
            if (s > 0) {
                view.setTime(s);
            } else if (view.timer != null) {
                Dimens.playSound(view.context, "beep.mp3");
                view.finish(true);
            }
        });
    }
}

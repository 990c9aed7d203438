/*
 * Routes taps from several unrelated views through one listener. The action code given at
 * construction picks the behavior, and the target is cast to the type that code expects. Code 0
 * works a custom view's player, and codes 1 and 2 cancel a hint or result dialog. Code 3 drives a
 * workout set panel: it logs each finished set in preferences and starts a one-second rest
 * countdown between sets, and on the last set it totals the work, saves the day, advances the
 * level and shows the result dialog. Any other code resets a track choice on a player control
 * view; a target of the wrong type makes the cast fail.
 */
package app.exercise;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.model.Exercise;
import app.model.Profile;
import app.player.PlayerHandle;
import app.player.TrackParameters;
import app.storage.PrefStore;
import app.text.StringBuilders;
import app.training.HintDialog;
import app.training.RestTickTask;
import training.RestTimerView;
import training.ResultDialog;
import training.CountPanel;
import app.workout.DispatchTask;
import app.workout.JumpTracker;
import app.workout.WorkoutService;

import com.belritor.abs.R;
import com.belritor.abs.main.MainActivity;

import java.util.ArrayList;
import java.util.Timer;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick; every code other than 0 to 3 falls to the default branch.
     */
    public final int action;
    public final Object target;

    public ActionClickListener(final int action, final Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            case 0:
                final CustomView customView = (CustomView)this.target;
                // Nothing happens without a player or while the pending flag is set; otherwise the
                // negation of k() goes to t0, and the playing flag takes the value k() returns
                // after that call.
                if (customView.player != null && !customView.pending.get()) {
                    customView.player.t0(!customView.player.k());
                    customView.playing.set(customView.player.k());
                    return;
                }
                return;
            case 1:
                ((HintDialog.Content)this.target).dialog.cancel();
                return;
            case 2:
                ((ResultDialog.Content)this.target).dialog.cancel();
                return;
            case 3:
                final CountPanel setView = (CountPanel)this.target;
                final RestTimerView restTimer = setView.timer;
                // The panel is inactive only during the rest set up at the end of this branch, so
                // a tap then ends the rest instead of logging a set.
                if (!setView.active) {
                    restTimer.finish(true);
                    return;
                }
                final MainActivity activity = setView.activity;
                // Jump sets stop the tracker here, whether or not this is the last set.
                if (setView.exercise == Exercise.JUMPS && JumpTracker.active) {
                    JumpTracker.stop(activity);
                }
                final int value = PrefStore.getInt(0, activity, "state_workout_value");
                final int repNum = PrefStore.getInt(0, activity, "state_workout_rep_num");
                final String work = PrefStore.getString(activity, "state_workout_actual_work", "");
                // Appends this set's value to a space-separated log: an empty log with value 12
                // becomes "12", and "12" with value 15 becomes "12 15".
                PrefStore.putString(activity, "state_workout_actual_work", StringBuilders.newBuilder((work.length() > 0) ? work.concat(" ") : work).append(String.valueOf(value)).toString());
                // The rep index is zero-based, so it equals reps.length - 1 only on the last set;
                // that branch finishes the workout and returns, while any other set falls through
                // to the rest phase.
                if (repNum == setView.reps.length - 1) {
                    final int day = PrefStore.getInt(0, activity, "state_workout_day");
                    final String actualWork = PrefStore.getString(activity, "state_workout_actual_work", "");
                    // The append above guarantees at least one number here, so parseInt never sees
                    // an empty log; for "12 15 10" the total is 37.
                    final String[] split = actualWork.split(" ");
                    int total = 0;
                    for (int i = 0; i < split.length; ++i) {
                        total += Integer.parseInt(split[i]);
                    }
                    // The planned figures for the same day are summed the same way, giving the
                    // denominator for the result check below.
                    final String[] split2 = PrefStore.getDayPlan(activity, setView.profile, day).split(" ");
                    int planned = 0;
                    for (int k = 0; k < split2.length; ++k) {
                        planned += Integer.parseInt(split2[k]);
                    }
                    // The day result is saved before the state keys below are zeroed, because it
                    // uses the day and the log that are about to be cleared.
                    PrefStore.saveDayResult(activity, setView.profile, day, actualWork);
                    final Profile profile = PrefStore.loadProfile(activity, setView.exercise);
                    PrefStore.finishWorkout(activity);
                    PrefStore.putInt(0, activity, "state_workout_started");
                    PrefStore.putInt(0, activity, "state_workout_day");
                    PrefStore.putString(activity, "state_workout_actual_work", "");
                    PrefStore.putInt(0, activity, "state_workout_rep_num");
                    PrefStore.putInt(0, activity, "state_workout_value");
                    PrefStore.putInt(0, activity, "state_workout_actual_value");
                    PrefStore.putInt(0, activity, "service_workout_complete");
                    if (JumpTracker.active) {
                        JumpTracker.stop(activity);
                    }
                    // When the workout service is running it is marked paused, and task 0 is
                    // posted to the main thread 1.5 seconds later.
                    if (WorkoutService.isRunning() && WorkoutService.running) {
                        WorkoutService.paused = true;
                        new Handler(Looper.getMainLooper()).postDelayed(new DispatchTask(0, activity), 1500L);
                    }
                    // The finished total is appended to the profile's stored results and the
                    // current level is marked complete before the level moves on.
                    final int level = PrefStore.getDay(activity, profile);
                    final ArrayList results = PrefStore.getResults(activity, profile);
                    results.add(total);
                    PrefStore.saveResults(activity, profile, results);
                    PrefStore.setDayComplete(activity, profile, level, true);
                    int nextLevel;
                    // The level rises by one up to 3 and then stays: 1 becomes 2, 2 becomes 3, and
                    // 3 stays 3.
                    if (level < 3) {
                        nextLevel = level + 1;
                    }
                    else {
                        nextLevel = level;
                    }
                    PrefStore.setDay(activity, profile, nextLevel);
                    activity.homeView.resetWeekly();
                    // The flag is true when the total is at most 90% of the plan: 37 of 40 gives
                    // 0.925 and false, while 36 of 40 gives 0.9 and true. A plan summing to 0
                    // makes the ratio infinite or NaN, so the flag is then false.
                    new ResultDialog(activity, total, total / (planned * 1.0f) <= 0.9).show();
                    return;
                }
                // Not the last set: the next rep index is stored and the panel switches to rest,
                // counting down from the panel's target.
                PrefStore.putInt(repNum + 1, activity, "state_workout_rep_num");
                setView.active = false;
                setView.titleView.setText(R.string.lbl_rest_time);
                // The counter gives up its space to the rest timer.
                setView.gauge.setVisibility(View.GONE);
                restTimer.setVisibility(View.VISIBLE);
                restTimer.setTime(setView.target);
                // Any earlier timer is cancelled first so two tick tasks never run against the
                // same view; the new one ticks at once and then every second.
                if (restTimer.timer != null) {
                    restTimer.timer.cancel();
                }
                (restTimer.timer = new Timer()).scheduleAtFixedRate(new RestTickTask(restTimer), 0L, 1000L);
                setView.actionButton.setText(R.string.btn_stop);
                setView.refreshState();
                return;
            default:
                final androidx.media3.ui.c_2 controlView = ((androidx.media3.ui.c_2.a_2)this.target).this$0$;
                final PlayerHandle player = controlView.I0;
                // Only when a player is present and hasCommand(29) is true: the track parameters
                // are rebuilt with overrides for type 1 cleared and type 1 enabled, set back on
                // the player, and the auto-selection label is written into slot 1 of the adapter's
                // array.
                if (player != null && player.hasCommand(29)) {
                    final TrackParameters parameters = controlView.I0.getTrackParameters();
                    final PlayerHandle currentPlayer = controlView.I0;
                    currentPlayer.setTrackParameters(parameters.toBuilder().clearOverrides(1).setTypeDisabled(1, false).build());
                    final androidx.media3.ui.c_2.g_2 settingsAdapter = controlView.E;
                    final String string = controlView.getResources().getString(R.string.exo_track_selection_auto);
                    settingsAdapter.d[1] = string;
                    controlView.J.dismiss();
                }
        }
    }
}

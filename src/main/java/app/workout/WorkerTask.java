/*
 * Runs one small action on a target, switching on the integer kind and casting target to the type
 * that branch needs. Kinds 0 to 8 are labelled; any other value reaches the default branch, which
 * drives the purchase dialog countdown. WorkoutService.advanceWorkout posts kind 0 as a cue, and
 * DispatchTask kind 2 runs kind 3 on a one-thread executor.
 */
package app.workout;

import android.content.Context;
import app.exercise.CustomView;
import app.purchase.PurchaseDialog;
import app.purchase.TimerHolder;
import training.RestTimerView;
import app.screen.SoundHolder;
import app.screen.ViewHolder;
import ui.Dimens;
import java.util.Timer;
import profiles.ProfileSettings;
import session.SessionManager;
import util.TimeUtils;
import widget.ProgressListener;
import work.Worker;

/** Runnable that performs one of several small actions, chosen by its kind. */
public final class WorkerTask implements Runnable {
    public final int kind;
    public final Object target;

    public WorkerTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0 -> {
                var svc = (WorkoutService)target;

                // Posted by WorkoutService.advanceWorkout when the phase count reaches 4.
                Dimens.stopSound(svc);
            }
            case 1 -> {
                RestTimerView audio = ((SoundHolder)target).audioContext;

                Dimens.stopSound(audio.context);
                Dimens.playSound(audio.context, "beep.mp3");
            }
            case 2 -> ((ViewHolder)target).button.setEnabled(true);
            case 3 -> {
                // When created by DispatchTask kind 2, this call runs on that task's executor
                // thread rather than the caller's.
                androidx.profileinstaller.c_2.b((Context)target, new ProfileSettings(),
                        androidx.profileinstaller.c_2.a, false);
            }
            case 4 -> ((Worker)target).update();
            case 5 -> {
                var handle = (ProgressListener)target;
                handle.hide();
            }
            case 6 -> {
                var callback = (SessionManager.SessionCallback)target;
                callback.notifyChanged();
            }
            case 7 -> {
                var player = (androidx.media3.ui.c_2)target;
                player.s();
            }
            case 8 -> ((CustomView)target).invalidate();
            default -> {
                var handle = (TimerHolder)target;
                PurchaseDialog pd = handle.dialog;

                // Stop the countdown once it has run out, otherwise refresh it
                if (TimeUtils.promoTimeLeft(pd.activity) == 0L) {
                    Timer timer = pd.countdownTimer;
                    if (timer != null) {
                        timer.cancel();
                        pd.countdownTimer = null;
                    }
                } else {
                    PurchaseDialog.updateCountdown(pd);
                }

            }
        }
    }
}

/*
 * Runs one of several small actions on an untyped target, chosen by the integer kind, and the
 * target must be the type that kind's branch casts it to or run() throws ClassCastException. Kinds
 * 0 to 6 have their own branches. Every other kind falls to the default branch, including the 7
 * set by the two-argument constructor. The actions include stopping WorkoutService, restarting the
 * beep, and handing WorkerTask kind 3 to a one-thread executor. Below API 28, kind 5 recreates an
 * Activity through reflected framework hooks and falls back to a plain recreate.
 */
package app.workout;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import training.RestTimerView;
import app.screen.SoundHolder;
import ui.Dimens;
import app.util.Ticker;
import audiocompat.AudioManagerCompat;
import com.belritor.abs.main.MainActivity;
import compat.ActivityCompatHelper;
import compat.CleanupAction;
import compat.PostAction;
import java.lang.reflect.Method;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import media.Logger;
import media.MediaConstants;
import media.MessageQueue;
import playback.DeliveryException;
import support.DeliverTask;
import widget.ProgressListener;

/** Runnable that performs one of several small actions, chosen by its kind. */
public final class DispatchTask implements Runnable {
    /**
     * Chooses the branch in run(); any value other than 0 to 6 reaches the default branch.
     */
    public final int kind;
    /**
     * Cast in run() to the type the chosen kind expects, so kind and target must be paired
     * correctly when constructing.
     */
    public final Object target;

    public DispatchTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0 -> {
                var activity = (MainActivity)target;

                // The explicit Intent names WorkoutService, whose onDestroy cancels the tick timer
                // and clears its running flag.
                activity.stopService(new Intent(activity, WorkoutService.class));
            }
            case 1 -> {
                RestTimerView audio = ((SoundHolder)target).audioContext;

                Dimens.stopSound(audio.context);
                Dimens.playSound(audio.context, "beep.mp3");
            }
            case 2 -> {
                var context = (Context)target;
                // Core size 0, maximum 1 and keep-alive 0 ms give at most one worker thread, which
                // runs queued tasks in order and ends as soon as the queue is empty.
                var executor = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());

                // WorkerTask kind 3 makes the profile installer call on the executor thread
                // instead of the caller's thread.
                executor.execute(new WorkerTask(3, context));
            }
            case 3 -> ((Ticker)target).tick();
            case 4 -> ((ProgressListener)target).show(false);
            case 5 -> {

                var activity = (Activity)target;

                // Nothing is done for an Activity that is already finishing.
                if (!activity.isFinishing()) {
                    Handler handler = ActivityCompatHelper.mainHandler;

                    // Directly recreate the Activity on Android P+
                    if (Build.VERSION.SDK_INT >= 28) {
                        activity.recreate();
                    } else {
                        // May be null; it is invoked only on API 26 and 27, so it is required only
                        // there.
                        Method reIntent = ActivityCompatHelper.relaunchMethod;

                        // A manual relaunch needs the reflected hooks; API 26/27 also needs the relaunch method
                        boolean recreated = false;
                        int sdk = Build.VERSION.SDK_INT;
                        // On API 27 with relaunchMethod null the condition is false and only the
                        // plain recreate at the end runs. On API 25, one non-null stop method is
                        // enough.
                        boolean recreatableViaIntent =
                                (sdk != 26 && sdk != 27
                                        || reIntent != null)
                                        && (ActivityCompatHelper.stopMethod != null ||
                                        ActivityCompatHelper.fallbackStopMethod != null);

                        Object activityToken = null;
                        Object activityThread = null;
                        Application application = null;
                        ActivityCompatHelper.LifecycleCallbacks callbacks = null;

                        if (recreatableViaIntent) {
                            // Grab all required refs or we can't recreate
                            try {
                                // Token and thread are read by reflection; if either is null the
                                // manual path is skipped and recreated stays false.
                                activityToken = ActivityCompatHelper.tokenField.get(activity);
                                if (activityToken != null) {
                                    activityThread = ActivityCompatHelper.activityThreadField.get(activity);
                                    if (activityThread != null) {
                                        // All good, so start relaunching

                                        application = activity.getApplication();

                                        // We register callbacks with the Application class, so we can act on them
                                        callbacks = new ActivityCompatHelper.LifecycleCallbacks(activity);
                                        // The same callbacks object goes to PostAction with the
                                        // token and, in the finally block, to CleanupAction with
                                        // the application, both run later on the main handler.
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        handler.post(new PostAction(callbacks, activityToken));

                                        // API 26/27 relaunch through the reflected method
                                        boolean recreateVia = sdk == 26 || sdk == 27;
                                        try {
                                            if (recreateVia) {
                                                // The token is followed by eight fixed arguments;
                                                // the count must match the reflected method's
                                                // parameters, otherwise invoke throws and the catch
                                                // below leaves recreated false.
                                                reIntent.invoke(activityThread, activityToken,
                                                        null, null,
                                                        0, false,
                                                        null, null, false,
                                                        false);
                                            } else {
                                                activity.recreate();
                                            }
                                            // Reached only if invoke or recreate returned
                                            // normally; any exception skips it.
                                            recreated = true;
                                        } finally {
                                            // In a finally block so it runs even if api invoke throws
                                            handler.post(new CleanupAction(application, callbacks));
                                        }
                                    }
                                }
                            } catch (Throwable th) {
                                // Any failure falls back to a plain recreate below
                                recreated = false;
                            }
                        }

                        // Covers three cases: the reflective path was unavailable, the token or
                        // thread was null, or something threw.
                        if (!recreated) {
                            // If we've reached here, either recreation wasn't possible and/or has failed
                            activity.recreate();
                        }
                    }
                }
            }
            case 6 -> {
                // Allocate an audio session id and hand it over on the player's thread
                var handle = (androidx.media3.exoplayer.d_2)target;
                var state = handle.E;
                Context context = handle.e;
                String description = MediaConstants.deviceDescription;
                var manager = AudioManagerCompat.getAudioManager(context);
                // The generated id is assigned to the audioSessionId field, and the same value is
                // boxed and passed to DeliverTask kind 5.
                Integer sessionId = (Integer) (state.audioSessionId = manager.generateAudioSessionId());
                DeliverTask task = new DeliverTask(state, 5, sessionId);
                MessageQueue queue = state.queue;

                // The task is posted only while the queue's looper thread is alive; otherwise it
                // is dropped.
                if (queue.getLooper().getThread().isAlive()) {
                    queue.post(task);
                }
            }
            default -> {
                var task = (androidx.media3.exoplayer.j_2)target;
                try {
                    // Enter and leave the message's monitor before delivering it
                    synchronized (task) {}
                    try {
                        task.a.v(task.c, task.d);
                    } finally {
                        // Runs in finally, so this call happens whether delivery returns or
                        // throws.
                        task.a(true);
                    }
                } catch (DeliveryException e) {
                    Logger.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            }
        }
    }

    /** Delivers the given player message when run. */
    public DispatchTask(androidx.media3.exoplayer.e_2 owner, androidx.media3.exoplayer.j_2 message) {
        // Kind 7 has no case label, so run() takes the default branch and casts target to the
        // message type.
        this.kind = 7;
        this.target = message;
    }
}

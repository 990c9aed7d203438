/*
 * Foreground service that counts a situps workout down once per second and shows its state in
 * ongoing notification 29002. onCreate loads the profile, prepares the notification builder
 * (creating a channel on API 26 and up), goes foreground and starts a Timer running
 * WorkoutTimerTask every 1000 ms. advanceWorkout keeps all workout state in the powerups_abs_prefs
 * preferences through PrefStore, so each call reads that state fresh rather than from fields. It
 * posts sound cues to the main-looper handler and rebuilds the notification. onDestroy cancels the
 * timer and clears the static running flag that isRunning reports.
 */
package app.workout;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import androidx.lifecycle.v_2;
import app.exercise.ActionRunnable;
import app.model.Exercise;
import app.model.Profile;
import app.storage.PrefStore;
import ui.Dimens;
import com.belritor.abs.R;
import com.belritor.abs.main.MainActivity;
import java.util.Timer;
import support.DelayedAction;
import app.text.StringBuilders;

public final class WorkoutService extends Service {
	public Profile workout;
	/**
	 * Volatile, so a write on one thread is seen by a reader on another, such as the timer thread.
	 */
	public static volatile boolean paused;
	/**
	 * Main-looper handler; every cue posted from advanceWorkout runs on the main thread.
	 */
	public Handler handler;
	public Timer timer;
	public Notification.Builder builder;
	/**
	 * Set in onCreate and cleared in onDestroy; static so isRunning() needs no service reference.
	 */
	public static boolean running;

	/** Advances the workout by one tick: counts the current phase down
	 * 	and switches between work and rest when it runs out. */
	public static void advanceWorkout(WorkoutService service) {
		// A stored pause flag of 1 makes the tick a no-op: no countdown, no phase switch, no
		// notification update.
		if (PrefStore.getInt(0, service, "service_is_paused") == 1) return;
		// val is the count left after this tick and actualVal the ticks elapsed in the phase;
		// stored 5 and 2 give 4 and 3, which also posts the WorkerTask kind 0 cue.
		int val = service.getSharedPreferences("powerups_abs_prefs", 0)
					.getInt("state_workout_value", 0) - 1;
		int actualVal = service.getSharedPreferences("powerups_abs_prefs", 0)
					.getInt("state_workout_actual_value", 0) + 1;
		// Cues for the last ticks of the phase
		if (val == 4) service.handler.post(new WorkerTask(0, service));
		if (val == 3) service.handler.post(new ActionRunnable(3, service));
		if (val == 2) service.handler.post(new androidx.activity.d_2(2, service));
		// At 1 a DelayedAction is also scheduled 1000 ms later, around the next tick, when the
		// phase switches.
		if (val == 1) {
			service.handler.post(new androidx.activity.k_2(3, service));
			service.handler.postDelayed(new DelayedAction(1, service), 1000L);
		}
		// A value of 0 is still saved and only the following tick switches, so a phase that starts
		// at N lasts N+1 ticks.
		if (val >= 0) {
			PrefStore.putInt(val, service, "state_workout_value");
			PrefStore.putInt(actualVal, service, "state_workout_actual_value");
		} else {
			// Phase finished: switch between rest and work
			if (PrefStore.isRest(service)) {
				int workoutDay = service.getSharedPreferences("powerups_abs_prefs", 0)
									.getInt("state_workout_day", 0);
				int repetition = service.getSharedPreferences("powerups_abs_prefs", 0)
									.getInt("state_workout_rep_num", 0);
				String[] arr = PrefStore.getDayPlan(service, service.workout, workoutDay)
									.split(" ");
				int restValue = Integer.parseInt(arr[repetition]);
				PrefStore.putInt(0, service, "service_is_rest");
				PrefStore.putInt(restValue, service, "state_workout_value");
				PrefStore.putInt(0, service, "state_workout_actual_value");
			} else {
				int workoutDay = service.getSharedPreferences("powerups_abs_prefs", 0)
										.getInt("state_workout_day", 0);
				// The day's rest length is fetched here but used only if another repetition
				// follows.
				int workoutValue = PrefStore.getPlanRest(service, service.workout, workoutDay);
				int repetition = service.getSharedPreferences("powerups_abs_prefs", 0)
									.getInt("state_workout_rep_num", 0);
				// Read from preferences, so this is the count saved by the previous tick, not
				// actualVal from this one.
				int actualValue = service.getSharedPreferences("powerups_abs_prefs", 0)
										.getInt("state_workout_actual_value", 0);
				String actualWork = service.getSharedPreferences("powerups_abs_prefs", 0)
										.getString("state_workout_actual_work", "");
				String[] arr = PrefStore.getDayPlan(service, service.workout, workoutDay)
									.split(" ");
				// A space is added only between entries, so logging 8 after "10" gives "10 8"
				// rather than " 10 8".
				actualWork += actualWork.length() > 0 ? " " : "";
				PrefStore.putString(service, "state_workout_actual_work", StringBuilders.newBuilder(actualWork).
												append(String.valueOf(actualValue)).
								toString());
				// After the plan's last entry the workout is marked complete and the timer is
				// cancelled, so no further ticks run and the state values stay as they are.
				if (repetition == arr.length - 1) {
					PrefStore.putInt(1, service, "service_workout_complete");
					Timer timer = service.timer;
					if (timer != null) {
						timer.cancel();
						service.timer = null;
					}
				} else {
					// Rest before the next repetition
					PrefStore.putInt(1, service, "service_is_rest");
					PrefStore.putInt(workoutValue, service, "state_workout_value");
					PrefStore.putInt(0, service, "state_workout_actual_value");
					PrefStore.putInt(repetition + 1, service, "state_workout_rep_num");
				}
			}
		}
		// The static paused flag only suppresses the notification update; the state above has
		// already advanced.
		if (!paused) {
			NotificationManager notificationManager = ((NotificationManager)service.getSystemService("notification"));
			Notification notification = service.buildNotification();
			// Uses the same id as startForeground, so it replaces the foreground notification
			// instead of adding one.
			notificationManager.notify(29002, notification);
		}
	}//advanceWorkout

	/** Whether the service is running and not paused. */
	public static boolean isRunning() {
		return running && !paused; }

	/** Builds the ongoing notification for the current workout state. */
	public final Notification buildNotification() {
		String contentTitle = "";
		String contentText = "";
		// Completion takes precedence over the rest or work title.
		if (PrefStore.getInt(0, this, "service_workout_complete") == 1) {
			contentTitle = getString(R.string.app_name_situps);
			contentText = getString(R.string.dialog_workout_complete_title);
		} else {
			boolean isRelax = PrefStore.isRest(this);
			// Rest at repetition 0 is the lead-in before the first set, shown as the get-ready
			// title.
			boolean rep_num_ready = isRelax && getSharedPreferences("powerups_abs_prefs", 0).getInt("state_workout_rep_num", 0) == 0;

			// Select the title by current status: about to start, resting, working
			if (rep_num_ready) {
				contentTitle = getString(R.string.lbl_getready);
			} else if (isRelax) {
				contentTitle = getString(R.string.lbl_rest_time);
			} else contentTitle = getString(R.string.lbl_total_situps);
			contentText = Dimens.formatValue(getSharedPreferences("powerups_abs_prefs", 0)
									.getInt("state_workout_value", 0));
		}
		builder.setContentTitle(contentTitle)
									.setContentText(contentText);
		if (Build.VERSION.SDK_INT >= 26)
			NotificationStyler.apply(builder);
		Notification n = builder.build();
		// FLAG_NO_CLEAR keeps the user from dismissing it.
		n.flags |= Notification.FLAG_ONLY_ALERT_ONCE | Notification.FLAG_NO_CLEAR;
		return n;
}//buildNotification

	@Override
	public final IBinder onBind(Intent intent) {
		// Returning null makes this a started-only service that clients cannot bind to.
		return null;
	}//onBind
	@Override
	public final void onCreate() {
		super.onCreate();
		workout = PrefStore.loadProfile(this, Exercise.SITUPS);
		running = true;
		paused = false;
		// Created before the timer starts, because every tick can post cues to it.
		handler = new Handler(Looper.getMainLooper());
		Intent intent = new Intent(this, MainActivity.class);
		PendingIntent pendingIntent;
		pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		NotificationManager notificationManager = (NotificationManager)getSystemService("notification");
		// Below API 26 the builder carries priority itself; from 26 a notification channel is used
		// instead.
		if (Build.VERSION.SDK_INT < 26) {
			Notification.Builder notificationBuilder = new Notification.Builder(this);
			notificationBuilder.setWhen(System.currentTimeMillis()).
				setAutoCancel(false).
				setOngoing(true).
				setOnlyAlertOnce(true).
				setContentIntent(pendingIntent).
				setSmallIcon(R.mipmap.small_notification_icon).
				setPriority(Notification.PRIORITY_HIGH);
			builder = notificationBuilder;
		} else {
			// The channel is created only when the lookup returns null, so repeated starts do not
			// recreate it.
			if (NotificationChannelHelper.getChannel(notificationManager) == null) {
				notificationManager.createNotificationChannel(ChannelFactory.create());
			}
			builder = NotificationBuilderFactory.create(this);
			Notification.Builder builder2 = builder.setWhen(System.currentTimeMillis()).
				setAutoCancel(false).
				setOngoing(true).
				setContentIntent(pendingIntent);
			NotificationStyler.apply(builder2.setSmallIcon(R.mipmap.small_notification_icon));
		}
		// API 29 and up goes through v_2.f with the built notification; older versions call
		// startForeground with id 29002.
		if (Build.VERSION.SDK_INT >= 29) v_2.f(
			this,
			buildNotification()
		);
		else startForeground(29002, buildNotification());
		// Keeps a second timer from being started while one already exists.
		if (timer != null) return;
		timer = new Timer();
		// An initial delay of 0 makes the first tick run at once, then once per second at a fixed
		// rate.
		timer.scheduleAtFixedRate(new WorkoutTimerTask(this, 1), 0L, 1000L);
	}//onCreate
	@Override
	public final void onDestroy() {
		// Cleanup resources
		super.onDestroy();
		Timer timer = this.timer;
		if (timer != null) {
			timer.cancel();
			this.timer = null;
		}
		// Passing true also removes the ongoing notification.
		stopForeground(true);
		running = false;
	}//onDestroy
}//Service controller class

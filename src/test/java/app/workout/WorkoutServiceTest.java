/*
 * Runs workout days through WorkoutService, which Robolectric builds from the intent that the day
 * row starts. The tests check the notification text, the stored counts of each set, the result
 * dialog and the service stopping. Time moves only by hand: open() swaps in a fresh Timer before
 * create(), and ticks() runs WorkoutTimerTask once per second before draining the main looper. c
 * is the home page's CountPanel and is read again on every launch().
 */
package app.workout;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import app.model.Profile;
import app.storage.PrefStore;
import app.training.WeekView;
import com.belritor.abs.main.MainActivity;
import java.time.Duration;
import java.util.Timer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import training.CountPanel;
import training.ResultDialog;
import workout.ValuePickerDialog;

@RunWith(RobolectricTestRunner.class)
public class WorkoutServiceTest {
	/**
	 * All three fields are replaced by launch() or open(), and helpers use whichever is current.
	 */
	MainActivity a;
	CountPanel c;
	WorkoutService s;

	void launch() {
		a = Robolectric.buildActivity(MainActivity.class).setup().get();
		c = a.homeView.infoPanel.pager.homePage.countPanel;
	}

	/** Picks the first program, records a test of 47 and opens day 1. */
	ServiceController<WorkoutService> start() {
		launch();
		a.homeView.infoPanel.pager.homePage.profilePage.getChildAt(1).performClick();
		a.saveTestResult(47);
		idle();
		return open(a.homeView.infoPanel.pager.homePage.weekView.firstDay);
	}

	/** Opens the day; the service is built from the started intent. */
	ServiceController<WorkoutService> open(WeekView.DayRow day) {
		day.open();
		Intent started = shadowOf(a).getNextStartedService();
		ServiceController<WorkoutService> sc = Robolectric.buildService(WorkoutService.class, started);
		s = sc.get();
		s.timer = new Timer(); // the test ticks by hand
		// The Timer swap has to come before create(), because get() only builds the instance.
		sc.create();
		return sc;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	void ticks(int seconds) {
		for (int i = 0; i < seconds; i++) {
			// Each run counts as one of the seconds asked for; nothing runs on the looper until
			// idle() below.
			new WorkoutTimerTask(s, 1).run();
		}
		idle();
	}

	int value() {
		// The workout value the service stores; it is 0 when the key is absent.
		return PrefStore.getInt(0, a, "state_workout_value");
	}

	String shown() {
		// Joins the notification's title and text with a space, as read from the shadow
		// NotificationManager.
		Notification n = shadowOf((NotificationManager) a.getSystemService("notification")).getNotification(29002);
		return n.extras.getString(Notification.EXTRA_TITLE) + " " + n.extras.getString(Notification.EXTRA_TEXT);
	}

	/** Types the count into the set's gauge, then taps Done. */
	void done(int count) {
		// Tapping the gauge opens the picker, OK stores the typed count, and the action button
		// then ends the set.
		c.gauge.performClick();
		ValuePickerDialog picker = (ValuePickerDialog) ShadowDialog.getLatestDialog();
		picker.field.setText(String.valueOf(count));
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		c.actionButton.performClick();
		idle();
	}

	@Test
	public void workoutDayStoresTheCountsTypedWhileTheServiceCountsTheRests() {
		ServiceController<WorkoutService> sc = start();
		Profile p = c.profile;
		// The plan for day 1 after a test of 47; the notification opens on the first set's 33.
		assertEquals("33 28 26 24 21", PrefStore.getDayPlan(a, p, 1));
		assertEquals("Total sit-ups 33", shown());
		int[] typed = {30, 25, 25, 20, 20};
		for (int i = 0; i < typed.length; i++) {
			ticks(40); // the set takes its time
			// After 40 ticks the value stops at the planned reps for the set, even though more
			// seconds have passed.
			assertEquals(c.reps[i], value());
			assertEquals(c.reps[i], c.gauge.value);
			done(typed[i]);
			if (i < typed.length - 1) {
				ticks(3);
				assertEquals("Rest time 1:27", shown()); // of 90 s
				// Runs the rest of the countdown, after which the notification shows the next
				// set's reps.
				ticks(c.target - 2);
				assertEquals("Total sit-ups " + c.reps[i + 1], shown());
				c.actionButton.performClick(); // the rest's end starts the next set
			}
		}
		// The typed counts are stored, not the planned ones.
		assertEquals("30 25 25 20 20", PrefStore.getString(a, "plan_result1" + PrefStore.profileKey(p), ""));
		assertTrue(PrefStore.isDayComplete(a, p, 1));
		ResultDialog result = (ResultDialog) ShadowDialog.getLatestDialog();
		// The result shows the sum of the typed counts: 30 + 25 + 25 + 20 + 20 = 120.
		assertEquals("120", ((TextView) ((ViewGroup) ((ViewGroup) result.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1)).getText().toString());
		ticks(2);
		// Two more seconds of delayed main-looper work let the service ask to be stopped.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(WorkoutService.class.getName(), shadowOf(a).getNextStoppedService().getComponent().getClassName());
		sc.destroy();
		// A second day opens a fresh service, and its notification starts again at the first set's
		// reps.
		open(a.homeView.infoPanel.pager.homePage.weekView.secondDay);
		assertEquals("Total sit-ups " + c.reps[0], shown());
	}

	@Test
	public void backThenYesDuringARestStopsItsCountdownAndTheService() {
		ServiceController<WorkoutService> sc = start();
		done(30);
		ticks(1);
		a.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		// Confirming the back prompt during a rest clears the panel's countdown timer.
		assertNull(c.timer.timer);
		ticks(2);
		// Later ticks leave the value at 0, so the service has stopped counting.
		assertEquals(0, value());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(WorkoutService.class.getName(), shadowOf(a).getNextStoppedService().getComponent().getClassName());
		sc.destroy();
		// The running flag is clear once the service is destroyed.
		assertFalse(WorkoutService.running);
	}

	@Test
	public void relaunchDuringARestStartsTheNextSet() {
		start();
		done(30);
		ticks(3);
		// A new activity built during the rest comes up on the next set, with the gauge already at
		// its planned reps.
		launch();
		assertEquals(c.reps[1], c.gauge.value);
		ticks(3);
		assertEquals(c.reps[1], value());
		done(27);
		// The actual counts so far are kept across the relaunch as a space-separated list.
		assertEquals("30 27", PrefStore.getString(a, "state_workout_actual_work", ""));
	}
}

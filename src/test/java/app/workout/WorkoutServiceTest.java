package app.workout;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import app.storage.PrefStore;
import com.belritor.abs.main.MainActivity;
import java.time.Duration;
import java.util.Timer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import training.WorkoutPage;

@RunWith(RobolectricTestRunner.class)
public class WorkoutServiceTest {
	MainActivity a;
	WorkoutService s;

	/** Picks the first program, records a test and opens day 1; the service is built from the started intent. */
	ServiceController<WorkoutService> start() {
		a = Robolectric.buildActivity(MainActivity.class).setup().get();
		WorkoutPage page = a.homeView.infoPanel.pager.homePage;
		page.profilePage.getChildAt(1).performClick();
		a.saveTestResult(40);
		idle();
		page.weekView.firstDay.open();
		Intent started = shadowOf(a).getNextStartedService();
		assertEquals(WorkoutService.class.getName(), started.getComponent().getClassName());
		ServiceController<WorkoutService> c = Robolectric.buildService(WorkoutService.class, started);
		s = c.get();
		s.timer = new Timer(); // the test ticks by hand
		c.create();
		return c;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	int value() {
		return PrefStore.getInt(0, a, "state_workout_value");
	}

	void tick() {
		new WorkoutTimerTask(s, 1).run();
		idle();
	}

	String shown() {
		NotificationManager nm = (NotificationManager) a.getSystemService("notification");
		Notification n = shadowOf(nm).getNotification(29002);
		return n.extras.getString(Notification.EXTRA_TITLE) + " " + n.extras.getString(Notification.EXTRA_TEXT);
	}

	@Test
	public void workoutStartsTheServiceAndItsNotification() {
		start();
		int reps = Integer.parseInt(PrefStore.getDayPlan(a, s.workout, 1).split(" ")[0]);
		assertTrue(WorkoutService.isRunning());
		assertEquals(29002, shadowOf(s).getLastForegroundNotificationId());
		Notification n = shadowOf(s).getLastForegroundNotification();
		assertEquals("Total sit-ups", n.extras.getString(Notification.EXTRA_TITLE));
		assertEquals(String.valueOf(reps), n.extras.getString(Notification.EXTRA_TEXT));
		assertNotNull(((NotificationManager) a.getSystemService("notification")).getNotificationChannel(NotificationChannelHelper.CHANNEL_ID));
	}

	@Test
	public void ticksCountSetsAndRestsToTheEnd() {
		start();
		String plan = PrefStore.getDayPlan(a, s.workout, 1);
		String[] reps = plan.split(" ");
		int first = Integer.parseInt(reps[0]);
		PrefStore.putInt(1, a, "service_is_paused");
		tick();
		assertEquals(first, value());
		PrefStore.putInt(0, a, "service_is_paused");
		tick();
		assertEquals(first - 1, value());
		assertEquals(first - 1, MainActivity.workoutCounter.value);
		assertEquals("Total sit-ups " + (first - 1), shown());
		for (int i = 0; i < first; i++) tick();
		assertTrue(PrefStore.isRest(a));
		assertEquals(1, PrefStore.getInt(0, a, "state_workout_rep_num"));
		int rest = PrefStore.getPlanRest(a, s.workout, 1);
		assertEquals(rest, value());
		assertTrue(shown().startsWith("Rest time"));
		for (int i = 0; i <= rest; i++) tick();
		assertFalse(PrefStore.isRest(a));
		assertEquals(Integer.parseInt(reps[1]), value());
		for (int i = 0; i < 1000 && s.timer != null; i++) tick();
		assertEquals(1, PrefStore.getInt(0, a, "service_workout_complete"));
		assertEquals(plan, PrefStore.getString(a, "state_workout_actual_work", ""));
		assertEquals("Sit-ups Workout complete", shown());
	}
}

/*
 * Walks the home screen's WorkoutPage through its phases by clicking real views in MainActivity,
 * then checks the phase, visibility and what PrefStore holds. The helpers build on one another:
 * pick() chooses a profile row, test() runs a fitness test with a typed count, startDay() runs a
 * test and opens day 1, and interrupt() confirms the back prompt. Calling launch() again builds a
 * new activity over the same stored preferences, which is how the relaunch tests check restoring.
 */
package training;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import app.model.Exercise;
import app.model.Profile;
import app.purchase.PurchaseDialog;
import app.storage.PrefStore;
import app.training.HintDialog;
import app.util.Util;
import com.belritor.abs.R;
import com.belritor.abs.main.MainActivity;
import workout.ValuePickerDialog;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest {
    /**
     * Kept so that a test can pause and resume the activity.
     */
    ActivityController<MainActivity> controller;
    MainActivity a;
    WorkoutPage page;

    @Before
    public void start() {
        launch();
    }

    void launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        a = controller.get();
        page = a.homeView.infoPanel.pager.homePage;
    }

    static void click(View v) {
        // Asserts that a listener took the click, then drains the looper so dialogs and phase
        // changes are visible.
        assertTrue(v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The test and count panels, the dialogs and homeView all keep their action or overlay view as
     * the last child.
     */
    static View last(View group) {
        ViewGroup g = (ViewGroup) group;
        return g.getChildAt(g.getChildCount() - 1);
    }

    static View dialogContent(Dialog d) {
        // The root of the dialog's own layout, under the window's content frame.
        return ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0);
    }

    static void press(AlertDialog d, int which) {
        click(d.getButton(which));
    }

    Profile pick(int row) {
        // Child 0 of profilePage is not a profile, so profile row r is child r + 1, which also
        // matches the child count checked below.
        click(page.profilePage.getChildAt(row + 1));
        return page.profile;
    }

    /** Starts the test from the intro, types the count into the gauge and finishes. */
    void test(int count) {
        // Steps: the intro's last view starts the test, the gauge opens the picker, OK stores the
        // count, and the panel's last view finishes.
        click(last(page.testPanel));
        assertEquals(WorkoutPage.Phase.TEST, page.phase);
        click(page.panel.gauge);
        ValuePickerDialog picker = (ValuePickerDialog) ShadowDialog.getLatestDialog();
        picker.field.setText(String.valueOf(count));
        press(picker, DialogInterface.BUTTON_POSITIVE);
        assertEquals(count, PrefStore.getInt(0, a, "state_test_value"));
        click(last(page.panel));
    }

    @Test
    public void startShowsTheSitupsPanelAndAsksForAReview() {
        // The outer pager opens on item 1, the info side.
        assertEquals(1, a.homeView.pager.getCurrentItem());
        assertEquals(WorkoutPage.Phase.PROFILE, page.getCurrentState());
        assertEquals(View.GONE, last(a.homeView).getVisibility()); // the promo overlay
        // Eight entries in the exercise grid.
        assertEquals(8, ((AdapterView<?>) a.homeView.mainPanel.getChildAt(1)).getCount());
        View menu = a.homeView.infoPanel.header.getChildAt(1);
        assertTrue(menu.isShown() && menu.hasOnClickListeners());
        assertTrue(ShadowLog.getLogsForTag("Review").get(0).msg.contains("-6"));
    }

    @Test
    public void exerciseRowOpensInfoPanel() {
        a.homeView.pager.setCurrentItem(0);
        AdapterView<?> grid = (AdapterView<?>) a.homeView.mainPanel.getChildAt(1);
        // Item 2 of the grid is sit-ups, and tapping it moves the pager to item 1.
        grid.performItemClick(null, 2, 2);
        assertEquals(1, a.homeView.pager.getCurrentItem());
        assertEquals("Sit-ups", a.homeView.infoPanel.header.titleView.getText().toString());
        assertEquals(6, a.homeView.infoPanel.header.indicators.size());
        assertEquals(WorkoutPage.Phase.PROFILE, page.getCurrentState());
        assertEquals(View.VISIBLE, page.profilePage.getVisibility());
        // One more child than there are profiles, because of the non-profile child at index 0.
        assertEquals(Util.loadProfiles(a, Exercise.SITUPS).size() + 1, page.profilePage.getChildCount());
    }

    @Test
    public void profilesPickPremiumRowAndDelete() {
        // Child 2 is profile row 1, which needs premium. Without a purchase the tap opens
        // PurchaseDialog and selects nothing.
        click(page.profilePage.getChildAt(2));
        assertTrue(ShadowDialog.getLatestDialog() instanceof PurchaseDialog);
        assertNull(PrefStore.loadProfile(a, Exercise.SITUPS));
        assertEquals(0, page.profilePage.selectedRow);
        PrefStore.setPurchased(a, "situps_pro", true); // the lifetime unlock opens them
        Profile p = pick(1);
        assertEquals(WorkoutPage.Phase.WEEK, page.phase);
        assertEquals(View.VISIBLE, page.testPanel.getVisibility());
        // The header shows the goal of the chosen profile.
        assertEquals(a.getString(R.string.lbl_goal, p.target), a.homeView.infoPanel.header.labelView.getText().toString());
        // a stored program, deleted after the confirm
        ArrayList<Profile> saved = new ArrayList<>();
        saved.add(new Profile(9, 50, false, false, "mine"));
        Util.saveProfiles(a, Exercise.SITUPS, saved);
        // Back returns to PROFILE and rebuilds the rows, so the newly saved profile appears as
        // child 4.
        a.onBackPressed();
        assertEquals(WorkoutPage.Phase.PROFILE, page.phase);
        View row = page.profilePage.getChildAt(4);
        assertTrue(row.performLongClick());
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(Util.loadSavedProfiles(a, Exercise.SITUPS).isEmpty());
        assertEquals(4, page.profilePage.getChildCount());
        // selectedRow counts children, so pick(1) set it to 2, and deleting a later row leaves it
        // there.
        assertEquals(2, page.profilePage.selectedRow);
    }

    @Test
    public void testBelowTargetMakesThePlans() {
        Profile p = pick(0);
        // A count of 40 is below the target, so plans are made instead of completing the program.
        test(40);
        assertFalse(PrefStore.isTestRunning(a));
        assertEquals("[40]", PrefStore.getResults(a, p).toString());
        assertEquals(WorkoutPage.Phase.WEEK, page.phase);
        assertEquals(View.VISIBLE, page.weekView.getVisibility());
        assertEquals(View.GONE, page.testPanel.getVisibility());
        assertEquals(a.getString(R.string.lbl_week, 1), page.planPanel.weekLabel.getText().toString());
        assertEquals(a.getString(R.string.lbl_level, 8, 45), page.planPanel.levelLabel.getText().toString());
        // Each day is two reps higher per set than the day before: 28 becomes 30, then 32.
        String[] reps = {"28 24 22 20 18", "30 26 24 22 20", "32 28 26 24 22"};
        for (int day = 1; day <= 3; day++) {
            assertEquals(reps[day - 1], PrefStore.getDayPlan(a, p, day));
            // The rest grows by 30 s a day: 90, 120 and 150 s.
            assertEquals(60 + 30 * day, PrefStore.getPlanRest(a, p, day));
        }
        assertTrue(page.weekView.firstDay.getText().toString().contains(PrefStore.getDayPlan(a, p, 1)));
        // The completion dialog's last view leads on to the hint dialog.
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done instanceof CompletionDialog);
        click(last(dialogContent(done)));
        assertTrue(ShadowDialog.getLatestDialog() instanceof HintDialog);
    }

    @Test
    public void testAtTargetCompletesTheProgram() {
        Profile p = pick(0);
        // Reaching the target moves to COMPLETE and shows ResultDialog, whose last view closes it.
        test(p.target);
        assertEquals(WorkoutPage.Phase.COMPLETE, page.phase);
        assertEquals(View.VISIBLE, page.totalPanel.getVisibility());
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof ResultDialog);
        click(last(dialogContent(d)));
        assertFalse(d.isShowing());
    }

    @Test
    public void freeWeeksGateOpensPurchase() {
        // commit() writes at once. With FREE_WEEKS at 1 and the profile in week 2, starting the
        // test opens PurchaseDialog, no test runs and the phase stays WEEK.
        a.getSharedPreferences("powerups_abs_prefs", 0).edit().putInt("FREE_WEEKS", 1).commit();
        Profile p = pick(0);
        PrefStore.setWeek(a, p, 2);
        click(last(page.testPanel));
        assertTrue(ShadowDialog.getLatestDialog() instanceof PurchaseDialog);
        assertFalse(PrefStore.isTestRunning(a));
        assertEquals(WorkoutPage.Phase.WEEK, page.phase);
    }

    /** A tap on a week row: the pager maps it to the row under it. */
    void tapRow(View row) {
        // Runs main-looper work due within 100 ms, so the row has its position before it is
        // measured.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        int[] at = new int[2];
        int[] pager = new int[2];
        row.getLocationOnScreen(at);
        a.homeView.infoPanel.pager.getLocationOnScreen(pager);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Sends a down and then an up event at x 10 and at the row's vertical centre in pager
            // coordinates: the row top, minus the pager top, plus half the row height.
            a.homeView.infoPanel.pager.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, at[1] - pager[1] + row.getHeight() / 2f, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs a test, then starts day 1 by its row or by the plan's start button. */
    CountPanel startDay(boolean tap) {
        pick(0);
        test(40);
        // Dismisses the completion dialog left by the test.
        ShadowDialog.getLatestDialog().dismiss();
        if (tap) {
            tapRow(page.weekView.firstDay);
        } else {
            click(page.planPanel.startButton);
        }
        assertEquals(WorkoutPage.Phase.WORKOUT, page.phase);
        assertTrue(PrefStore.isWorkoutRunning(a));
        return page.countPanel;
    }

    @Test
    public void workoutDayToItsLastSet() {
        CountPanel c = startDay(true);
        Profile p = page.profile;
        // Starting the day also starts WorkoutService.
        assertEquals("app.workout.WorkoutService", shadowOf(a).getNextStartedService().getComponent().getClassName());
        int[] reps = c.reps;
        for (int i = 0; i < reps.length; i++) {
            assertEquals(reps[i], c.gauge.value);
            click(c.actionButton);
            // Every set but the last is followed by a rest: the panel goes inactive with the timer
            // shown, and a second click starts the next set.
            if (i < reps.length - 1) {
                assertFalse(c.active);
                assertEquals(View.VISIBLE, c.timer.getVisibility());
                click(c.actionButton);
                assertTrue(c.active);
            }
        }
        assertTrue(ShadowDialog.getLatestDialog() instanceof ResultDialog);
        assertTrue(PrefStore.isDayComplete(a, p, 1));
        // Finishing day 1 moves the profile to day 2 and ends the running workout.
        assertEquals(2, PrefStore.getDay(a, p));
        assertFalse(PrefStore.isWorkoutRunning(a));
        assertEquals(WorkoutPage.Phase.WEEK, page.phase);
        tapRow(page.weekView.firstDay); // done: opens nothing
        assertEquals(WorkoutPage.Phase.WEEK, page.phase);
    }

    void interrupt() {
        a.onBackPressed();
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void backInterruptsTestAndWorkout() {
        pick(0);
        click(last(page.testPanel));
        interrupt();
        assertFalse(PrefStore.isTestRunning(a));
        assertEquals(WorkoutPage.Phase.WEEK, page.phase);
        startDay(true);
        interrupt();
        assertFalse(PrefStore.isWorkoutRunning(a));
        // The default of -1 shows that the key now holds 0 rather than being absent.
        assertEquals(0, PrefStore.getInt(-1, a, "state_workout_day"));
        assertEquals(WorkoutPage.Phase.WEEK, page.phase);
    }

    @Test
    public void relaunchRestoresTheTest() {
        pick(0);
        click(last(page.testPanel));
        // The value is written straight into preferences, and the new activity restores the TEST
        // phase with the gauge at 9.
        PrefStore.putInt(9, a, "state_test_value");
        launch();
        assertEquals(WorkoutPage.Phase.TEST, page.phase);
        assertEquals(9, page.panel.gauge.value);
        controller.pause();
        PrefStore.putInt(11, a, "state_test_value");
        // With pendingRestore set, resume reads the stored value again and gives 11.
        MainActivity.pendingRestore = true;
        controller.resume();
        assertEquals(11, page.panel.gauge.value);
    }

    @Test
    public void relaunchRestoresTheWorkout() {
        CountPanel c = startDay(false);
        int[] reps = c.reps;
        // The relaunch restores the same reps and the stored count, with the set still active.
        PrefStore.putInt(7, a, "state_workout_value");
        launch();
        assertEquals(WorkoutPage.Phase.WORKOUT, page.phase);
        assertArrayEquals(reps, page.countPanel.reps);
        assertEquals(7, page.countPanel.gauge.value);
        assertTrue(page.countPanel.active);
    }

    @Test
    public void backLeavesTabThenProfileThenAsksForARating() {
        pick(0);
        // The goal button moves the inner pager to item 2. Back returns it to 0, the next back
        // clears the profile, and with no profile a further back shows the rating prompt.
        click(a.homeView.infoPanel.header.goalButton);
        assertEquals(2, a.homeView.infoPanel.pager.getCurrentItem());
        a.onBackPressed();
        assertEquals(0, a.homeView.infoPanel.pager.getCurrentItem());
        a.onBackPressed();
        assertNull(PrefStore.loadProfile(a, Exercise.SITUPS));
        assertEquals(WorkoutPage.Phase.PROFILE, page.phase);
        a.onBackPressed(); // no profile: the rate prompt
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // Neutral finishes the activity but leaves app_rated at 0, so the prompt comes back.
        press(d, DialogInterface.BUTTON_NEUTRAL); // later
        assertTrue(a.isFinishing());
        assertEquals(0, PrefStore.getInt(0, a, "app_rated"));
        launch();
        a.onBackPressed();
        // Positive sets app_rated to 1 and opens the store details page.
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, PrefStore.getInt(0, a, "app_rated"));
        assertEquals("market://details?id=com.belritor.abs", shadowOf(a).getNextStartedActivity().getDataString());
        // Resetting app_rated to 0 brings the prompt back; negative then sets it to 1 and finishes
        // the activity.
        PrefStore.putInt(0, a, "app_rated");
        a.onBackPressed();
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE); // never
        assertEquals(1, PrefStore.getInt(0, a, "app_rated"));
        assertTrue(a.isFinishing());
    }
}

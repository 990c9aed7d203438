/*
 * Stacks every panel of the training screen in one column and shows only those that fit the
 * current phase. refresh loads the selected profile and its stored state from PrefStore to pick
 * the phase. updatePhase then toggles visibility and fills the panels of that phase. The
 * constructor runs updatePhase once, so the page opens in PROFILE with only the profile editor
 * visible. exercise must be set before refresh, since it selects which profile is loaded.
 */
package training;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.model.Exercise;
import app.model.Profile;
import app.pages.ProfileEditor;
import app.storage.PrefStore;
import app.training.WeekView;
import com.belritor.abs.R;
import com.belritor.abs.main.MainActivity;

/** Page 0 of the info pager: one set of panels per phase of the selected profile's program. */
public final class WorkoutPage extends RelativeLayout {
    /** PROFILE the profile list, WEEK the week's plan (or the first test's intro), TEST the running test, WORKOUT the running sets, COMPLETE the reached goal. */
    public enum Phase { PROFILE, WEEK, TEST, WORKOUT, COMPLETE }

    public final MainActivity context;
    public Profile profile;
    public Exercise exercise;
    public Phase phase = Phase.PROFILE;
    public final ProfileEditor profilePage;
    public final TestPanel testPanel;
    public final PlanPanel planPanel;
    public final WeekView weekView;
    public final TipPanel tipPanel;
    public final WorkoutPanel panel;
    public final StatusPanel statusPanel;
    public final CountPanel countPanel;
    public final TotalPanel totalPanel;
    public final ViewHolder holder;

    public WorkoutPage(int height, MainActivity activity) {
        super(activity);
        context = activity;
        Column column = new Column(activity);
        addView(column, -1, -1);
        column.addView(profilePage = new ProfileEditor(activity));
        column.addView(testPanel = new TestPanel(activity));
        column.addView(weekView = new WeekView(activity));
        column.addView(planPanel = new PlanPanel(this));
        column.addView(tipPanel = new TipPanel(activity));
        column.addView(panel = new WorkoutPanel(activity, height));
        column.addView(statusPanel = new StatusPanel(activity));
        // countPanel alone gets weight 1 with zero height, so it fills whatever height the other
        // panels leave.
        column.addView(countPanel = new CountPanel(activity, height), new LinearLayout.LayoutParams(-1, 0, 1f));
        column.addView(totalPanel = new TotalPanel(activity));
        column.addView(holder = new ViewHolder(activity));
        updatePhase();
    }

    public final Phase getCurrentState() {
        return phase;
    }

    /** Reloads the selected profile and takes the phase its stored state gives. */
    public final void refresh() {
        profile = PrefStore.loadProfile(context, exercise);
        // The checks run in priority order: no profile beats a running test, a running test beats
        // a running workout, and a count at or above the target means COMPLETE. For example,
        // target 100 with count 100 gives COMPLETE, while count 99 gives WEEK.
        phase = profile == null ? Phase.PROFILE : PrefStore.isTestRunning(context) ? Phase.TEST
                : PrefStore.isWorkoutRunning(context) ? Phase.WORKOUT
                : PrefStore.getCount(context, profile) >= profile.target ? Phase.COMPLETE : Phase.WEEK;
        updatePhase();
    }

    /** Shows the panels of the phase. */
    public final void updatePhase() {
        Phase p = phase;
        // A profile with no stored count above 0 has not been tested yet, so WEEK then shows the
        // test intro instead of the plan. The null check lets this run from the constructor before
        // any profile is loaded.
        boolean tested = profile != null && PrefStore.getCount(context, profile) > 0;
        boolean week = p == Phase.WEEK && tested;
        weekView.program = profile;
        Column.show(profilePage, p == Phase.PROFILE);
        Column.show(testPanel, p == Phase.WEEK && !tested);
        Column.show(planPanel, week);
        Column.show(weekView, week);
        // The && short-circuits, so isDayComplete is only asked when week holds, and the profile
        // is then non-null.
        Column.show(tipPanel, week && PrefStore.isDayComplete(context, profile, 3));
        Column.show(panel, p == Phase.TEST);
        Column.show(statusPanel, p == Phase.WORKOUT);
        Column.show(countPanel, p == Phase.WORKOUT);
        Column.show(totalPanel, p == Phase.COMPLETE);
        Column.show(holder, p == Phase.COMPLETE);
        if (p != Phase.WORKOUT) {
            // A stopped workout's rest counts no further.
            countPanel.timer.finish(false);
        }
        if (week) {
            planPanel.refresh();
            weekView.refresh();
        } else if (p == Phase.WORKOUT) {
            statusPanel.titleView.setText(context.getString(R.string.lbl_week_day, PrefStore.getWeek(context, profile), PrefStore.getWorkoutIndex(context)));
            statusPanel.indicator.setActive(true);
        } else if (p == Phase.COMPLETE) {
            totalPanel.messageView.setText(context.getString(R.string.msg_goal_reached, profile.target));
            // Sums every stored result of the profile; for example, results 20, 25 and 30 show 75.
            int total = 0;
            for (int result : PrefStore.getResults(context, profile)) {
                total += result;
            }
            holder.totalView.setText(String.valueOf(total));
        }
    }
}

/*
 * Lists day rows 1 to 3 and a test row, each added to the column by row() in constructor order,
 * and fills them from program's stored plan. refresh and openCurrent read program's day and
 * completion flags through PrefStore, and profileKey reads its id, so program must be set first. A
 * day row starts its workout by switching the home page to the workout phase.
 */
package app.training;

import android.view.View;
import android.widget.TextView;

import app.model.Profile;
import app.storage.PrefStore;
import com.belritor.abs.R;
import com.belritor.abs.main.MainActivity;
import training.Column;
import training.WorkoutPage;
import ui.Dimens;

/**
 * The week's three day plans and the test row. The rows take no clicks: MainPager maps a tap to the row
 * under it (DayRow.open, or the test once the three days are done).
 */
public final class WeekView extends Column {
    public final MainActivity activity;
    public Profile program;
    public final DayRow firstDay;
    public final DayRow secondDay;
    public final DayRow thirdDay;
    public final View secondDayTop;
    public final View thirdDayTop;
    public final TestRow testRow;
    public final View testTop;

    public WeekView(MainActivity activity) {
        super(activity);
        this.activity = activity;
        firstDay = new DayRow(1);
        secondDay = new DayRow(2);
        thirdDay = new DayRow(3);
        // These fields point at the same views as secondDay, thirdDay and testRow; no extra views
        // are created.
        secondDayTop = secondDay;
        thirdDayTop = thirdDay;
        testRow = new TestRow();
        testTop = testRow;
    }

    public final void refresh() {
        firstDay.refresh();
        secondDay.refresh();
        thirdDay.refresh();
        // The test row looks active only once day 3 is done.
        boolean due = PrefStore.isDayComplete(activity, program, 3);
        testRow.setTextColor(due ? Dimens.textColor : Dimens.inactiveColor);
    }

    /** Opens today's row, or the test once the week is done. */
    public final void openCurrent() {
        // With day 2 stored and not done, the second row opens; once it is done, the test starts
        // instead.
        int day = PrefStore.getDay(activity, program);
        if (PrefStore.isDayComplete(activity, program, day)) {
            activity.startTest(false);
        } else {
            (day == 1 ? firstDay : day == 2 ? secondDay : thirdDay).open();
        }
    }

    private TextView row(TextView view) {
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the size is three quarters of smallTextSize in
        // pixels; -1 and -2 give full width and wrapped height.
        view.setTextSize(0, Dimens.smallTextSize * 3 / 4);
        view.setSingleLine();
        view.setPadding(0, Dimens.smallGap / 2, 0, Dimens.smallGap / 2);
        addView(view, -1, -2);
        return view;
    }

    public final class DayRow extends TextView {
        public final int day;

        DayRow(int day) {
            super(activity);
            this.day = day;
            // The row is added here, so the order of construction in WeekView fixes the order of
            // the rows on screen.
            row(this);
        }

        final void refresh() {
            boolean done = PrefStore.isDayComplete(activity, program, day);
            // Fills the lbl_day_plan format with the day, the reps and the rest, and adds a check
            // mark once the day is done.
            setText(activity.getString(R.string.lbl_day_plan, day, PrefStore.getDayPlan(activity, program, day), PrefStore.getPlanRest(activity, program, day)) + (done ? " \u2713" : ""));
            setTextColor(done ? Dimens.inactiveColor : Dimens.textColor);
        }

        /** Starts the day's workout when it is today's and not done yet. */
        public final void open() {
            // Any other day, or today once it is done, does nothing; otherwise the count panel
            // begins this day and updatePhase applies the workout phase.
            if (day == PrefStore.getDay(activity, program) && !PrefStore.isDayComplete(activity, program, day)) {
                WorkoutPage page = activity.homeView.infoPanel.pager.homePage;
                page.countPanel.begin(day);
                page.phase = WorkoutPage.Phase.WORKOUT;
                page.updatePhase();
            }
        }
    }

    public final class TestRow extends TextView {
        public final WeekView outer = WeekView.this;

        TestRow() {
            super(activity);
            row(this).setText(R.string.tab_workout_test_title);
        }
    }
}

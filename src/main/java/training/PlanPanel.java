/*
 * A column showing the selected profile's program: week, day, level with next target, a start
 * button and a list of results. The constructor only builds views. refresh fills them from
 * preferences through the page's context and profile, and changes nothing when there is no
 * profile. The start button opens the current day through the page's week view.
 */
package training;

import android.content.Context;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.model.Exercise;
import app.model.Profile;
import app.storage.PrefStore;
import com.belritor.abs.R;
import ui.Dimens;

/** The program's state under the week view: week, day, level and next target, the start button and the results. */
public final class PlanPanel extends Column {
    public final WorkoutPage page;
    public Exercise exercise;
    public final TextView titleView;
    public final TextView weekLabel;
    public final TextView dayLabel;
    public final TextView levelLabel;
    public final TextView startButton;
    public final AbsListView listView;

    public PlanPanel(WorkoutPage page) {
        super(page.context);
        this.page = page;
        // Three quarters of the small text size, e.g. 24 px gives 18.
        int size = Dimens.smallTextSize * 3 / 4;
        titleView = text(Dimens.smallTextSize);
        titleView.setText(R.string.tab_workout_plan_title);
        weekLabel = text(size);
        dayLabel = text(size);
        levelLabel = text(size);
        startButton = button(R.string.tab_workout_start_title, v -> page.weekView.openCurrent());
        listView = new ListView(page.context);
        // The list is a button and a half tall, e.g. 72 px for a 48 px button.
        addView(listView, new LinearLayout.LayoutParams(-1, Dimens.buttonHeight * 3 / 2));
    }

    public final void refresh() {
        Context c = page.context;
        Profile p = page.profile;
        if (p == null) {
            return;
        }
        int day = PrefStore.getDay(c, p);
        weekLabel.setText(c.getString(R.string.lbl_week, PrefStore.getWeek(c, p)));
        dayLabel.setText(c.getString(R.string.lbl_day, day));
        levelLabel.setText(c.getString(R.string.lbl_level, PrefStore.getPreviousLevel(c, p), PrefStore.getNextTarget(c, p)));
        // A completed day switches the button text to the test title; the click still calls
        // openCurrent.
        startButton.setText(PrefStore.isDayComplete(c, p, day) ? R.string.tab_workout_test_title : R.string.tab_workout_start_title);
        // A new adapter on every refresh replaces the results shown before.
        listView.setAdapter(new ArrayAdapter<>(c, android.R.layout.simple_list_item_1, PrefStore.getResults(c, p)));
    }
}

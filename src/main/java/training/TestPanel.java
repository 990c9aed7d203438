/*
 * A column with the test title, an image as tall as a third of the screen width, a message, a goal
 * line and a button that calls startTest(false). profile is assigned from outside, and refresh
 * writes the goal from its target or clears the line when no profile is set.
 */
package training;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.model.Exercise;
import app.model.Profile;
import com.belritor.abs.R;
import com.belritor.abs.main.MainActivity;
import ui.Dimens;

/** Before the first result: what the max test is, the program's goal and the button that starts it. */
public final class TestPanel extends Column {
    public final MainActivity activity;
    public Profile profile;
    public Exercise exercise;
    public final TextView titleView;
    public final ImageView imageView;
    public final TextView messageView;
    public final TextView goalView;

    public TestPanel(MainActivity activity) {
        super(activity);
        this.activity = activity;
        titleView = text(Dimens.textSize);
        titleView.setText(R.string.tab_workout_test_title);
        imageView = new ImageView(activity);
        imageView.setAdjustViewBounds(true);
        // adjustViewBounds keeps the image's aspect ratio within this fixed height.
        addView(imageView, new LinearLayout.LayoutParams(-1, Dimens.screenWidth / 3));
        messageView = text(Dimens.smallTextSize);
        goalView = text(Dimens.smallTextSize);
        button(R.string.btn_start, v -> activity.startTest(false));
    }

    public final void refresh() {
        goalView.setText(profile == null ? "" : activity.getString(R.string.lbl_goal, profile.target));
    }
}

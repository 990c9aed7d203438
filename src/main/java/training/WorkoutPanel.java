/*
 * Lays out the max-test screen: a title, a message line, the large tap-to-edit count, a
 * sensitivity slider and the done button. The count view is sized from the height passed in and
 * published through the static MainActivity.testCounter. Its key, state_test_value, is where a
 * hand-typed count is stored.
 */
package training;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.exercise.SettingsClickListener;
import app.model.Exercise;
import com.belritor.abs.R;
import com.belritor.abs.main.MainActivity;
import ui.Dimens;
import workout.ValueView;

/** The running max test: the count (MainActivity.testCounter) and the finish button. */
public final class WorkoutPanel extends Column {
    public final MainActivity context;
    public Exercise exercise;
    public final int baseHeight;
    public final int jumpHeight;
    public final TextView titleView;
    public final TextView messageView;
    public final ValueView gauge;
    public final LinearLayout.LayoutParams layoutParams;
    public final TextView sensitivityLabel;
    public final SeekBar sensitivityBar;

    public WorkoutPanel(MainActivity activity, int height) {
        super(activity);
        context = activity;
        // With height 1000 px, baseHeight is 300 and jumpHeight 250; the casts truncate any
        // fraction.
        baseHeight = (int) (height * 0.3);
        jumpHeight = (int) (height * 0.25);
        titleView = text(Dimens.textSize);
        titleView.setText(R.string.tab_workout_test_title);
        messageView = text(Dimens.smallTextSize);
        gauge = new ValueView(activity, "state_test_value");
        layoutParams = new LinearLayout.LayoutParams(-1, baseHeight);
        addView(gauge, layoutParams);
        gauge.setHeight(baseHeight);
        // Each new panel replaces this static reference, so only the most recently built gauge is
        // reachable through it.
        MainActivity.testCounter = gauge;
        sensitivityLabel = text(Dimens.smallTextSize);
        sensitivityLabel.setText(R.string.lbl_sensitivity);
        sensitivityBar = new SeekBar(activity);
        addView(sensitivityBar);
        button(R.string.btn_done, new SettingsClickListener(1, activity));
    }
}

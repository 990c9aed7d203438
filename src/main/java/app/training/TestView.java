/*
 * A column that only keeps the activity and the test's state; timerView and startButton start null
 * and running starts false until other code sets them.
 */
package app.training;

import android.widget.TextView;

import com.belritor.abs.main.MainActivity;
import training.RestTimerView;
import training.Column;

/** The timed test of the time-based trainers; the sit-ups build shows none. DialogButtonListener kind 1 resets it. */
public final class TestView extends Column {
    public final MainActivity activity;
    public RestTimerView timerView;
    public boolean running;
    public TextView startButton;

    public TestView(MainActivity activity) {
        super(activity);
        this.activity = activity;
    }
}

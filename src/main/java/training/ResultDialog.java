/*
 * One dialog for two results. The constructor without extra arguments shows congratulations with
 * the stored count of the sit-ups profile and its target as goal. The other shows a workout total
 * with a hard or good message. Both pass to the private constructor, which sets a content column
 * of title, large value, message and OK button.
 */
package training;

import app.exercise.ActionClickListener;
import app.model.Exercise;
import app.model.Profile;
import app.storage.PrefStore;
import com.belritor.abs.R;
import com.belritor.abs.main.MainActivity;
import ui.BaseDialog;
import ui.Dimens;

/** The goal reached by a test, or a finished workout's total (tooHard: at most 90% of the plan done). */
public final class ResultDialog extends BaseDialog {
    public ResultDialog(MainActivity activity) {
        // A stored sit-ups profile must exist, since both its count and its target are read here.
        this(activity, R.string.dialog_congrats_title, PrefStore.getCount(activity, PrefStore.loadProfile(activity, Exercise.SITUPS)),
                activity.getString(R.string.msg_goal_reached, PrefStore.loadProfile(activity, Exercise.SITUPS).target));
    }

    public ResultDialog(MainActivity activity, int total, boolean tooHard) {
        this(activity, R.string.dialog_workout_complete_title, total, activity.getString(tooHard ? R.string.msg_workout_hard : R.string.msg_workout_good));
    }

    private ResultDialog(MainActivity activity, int title, int value, String message) {
        super(activity);
        setContentView(new Content(activity, title, value, message));
    }

    public final class Content extends Column {
        public final ResultDialog dialog = ResultDialog.this;

        Content(MainActivity activity, int title, int value, String message) {
            super(activity);
            setBackground(Dimens.dialogBackground());
            text(Dimens.textSize).setText(title);
            text(Dimens.bigTextSize).setText(String.valueOf(value));
            text(Dimens.smallTextSize).setText(message);
            // The listener receives the content, whose dialog field reaches this dialog.
            button(android.R.string.ok, new ActionClickListener(2, this));
        }
    }
}

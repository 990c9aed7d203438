/*
 * A dialog whose content, built from the stored sit-ups profile, shows the test title, the stored
 * count in large type, and the previous level with the next target. The content is an inner class
 * so its OK button can cancel the outer dialog.
 */
package training;

import app.model.Exercise;
import app.model.Profile;
import app.storage.PrefStore;
import com.belritor.abs.R;
import com.belritor.abs.main.MainActivity;
import ui.BaseDialog;
import ui.Dimens;

/** A test below the goal: its result, level and next target. */
public final class CompletionDialog extends BaseDialog {
    public CompletionDialog(MainActivity activity) {
        super(activity);
    }

    /** OK cancels, so the cancel listener (DismissListener) runs. */
    public final class ContentView extends Column {
        public ContentView(MainActivity activity) {
            super(activity);
            setBackground(Dimens.dialogBackground());
            Profile p = PrefStore.loadProfile(activity, Exercise.SITUPS);
            text(Dimens.textSize).setText(R.string.tab_workout_test_title);
            // The count is read from preferences, not passed in.
            text(Dimens.bigTextSize).setText(String.valueOf(PrefStore.getCount(activity, p)));
            text(Dimens.smallTextSize).setText(activity.getString(R.string.lbl_level, PrefStore.getPreviousLevel(activity, p), PrefStore.getNextTarget(activity, p)));
            button(android.R.string.ok, v -> cancel());
        }
    }
}

/*
 * A cancel listener that shows a hint dialog for a nonzero direction: a positive direction picks
 * the level-up message and a negative one the level-down message. A direction of 0 shows nothing.
 * Only cancelling the dialog reaches this listener.
 */
package training;

import android.content.DialogInterface;

import app.training.HintDialog;
import com.belritor.abs.R;
import com.belritor.abs.main.MainActivity;

/** After the test's dialog: a changed level (direction 1 up, -1 down) gets a hint that the plans changed with it. */
public final class DismissListener implements DialogInterface.OnCancelListener {
    public final int direction;
    public final MainActivity activity;

    public DismissListener(int direction, MainActivity activity) {
        this.direction = direction;
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        if (direction != 0) {
            new HintDialog(activity, direction > 0 ? R.string.msg_level_up : R.string.msg_level_down).show();
        }
    }
}

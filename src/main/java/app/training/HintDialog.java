/*
 * Builds the dialog's body as the inner Content column, with a background, one line of text from
 * the message resource and an OK button.
 */
package app.training;

import app.exercise.ActionClickListener;
import com.belritor.abs.main.MainActivity;
import training.Column;
import ui.BaseDialog;
import ui.Dimens;

/** A short note with an OK button (ActionClickListener kind 1). */
public final class HintDialog extends BaseDialog {
    public HintDialog(MainActivity activity, int messageId) {
        super(activity);
        setContentView(new Content(activity, messageId));
    }

    public final class Content extends Column {
        /**
         * Lets code that holds only this Content, such as the OK button's listener, which is given
         * this, reach the enclosing dialog.
         */
        public final HintDialog dialog = HintDialog.this;

        Content(MainActivity activity, int messageId) {
            super(activity);
            setBackground(Dimens.dialogBackground());
            text(Dimens.textSize).setText(messageId);
            button(android.R.string.ok, new ActionClickListener(1, this));
        }
    }
}

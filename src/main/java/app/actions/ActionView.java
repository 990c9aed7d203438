/*
 * Styles a TextView with the shared Dimens size, colour and padding and the bold Roboto face. It
 * then gives its click to a ClickRouter that holds an inner holder of the dialog and the action,
 * and the holder's perform does the work.
 */
package app.actions;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.exercise.ClickRouter;
import ui.Dimens;
import ui.FontLib;

/** A dialog row: a tap closes the dialog, then runs the row's action (ClickRouter kind 3). */
public final class ActionView extends TextView {
    public ActionView(Context context, CharSequence text, Dialog dialog, View.OnClickListener action) {
        super(context);
        setText(text);
        setTextColor(Dimens.textColor);
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so Dimens.textSize is used as raw pixels and is
        // not scaled again.
        setTextSize(0, Dimens.textSize);
        setTypeface(FontLib.ROBOTO_BOLD.typeface(context));
        setPadding(Dimens.padding, Dimens.smallGap, Dimens.padding, Dimens.smallGap);
        setOnClickListener(new ClickRouter(3, new ActionHolder(dialog, action)));
    }

    public final class ActionHolder {
        final Dialog dialog;
        final View.OnClickListener action;

        ActionHolder(Dialog dialog, View.OnClickListener action) {
            this.dialog = dialog;
            this.action = action;
        }

        public void perform() {
            // The dialog is cancelled before the action runs, so any dialog the action opens
            // appears with this one already gone. Cancel, unlike dismiss, also fires the dialog's
            // cancel listener.
            dialog.cancel();
            action.onClick(ActionView.this);
        }
    }
}

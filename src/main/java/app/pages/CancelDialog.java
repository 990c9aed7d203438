/*
 * Sets a vertical LinearLayout of title and close row as the dialog's content, and lets subclasses
 * put views between the two. add always inserts at childCount-1, so added views land above the
 * close row in call order. addRow and addText both go through add. addRow wraps an action in an
 * ActionView bound to this dialog.
 */
package app.pages;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.actions.ActionView;
import app.exercise.ClickRouter;
import app.model.Exercise;
import ui.BaseDialog;
import ui.Dimens;
import ui.FontLib;

import com.belritor.abs.R;
import com.belritor.abs.main.MainActivity;

/** A titled dialog whose content ends in a close row (ClickRouter kind 2); back or outside also close it. */
public class CancelDialog extends BaseDialog {
    public final MainActivity activity;
    public final CancelTarget content;

    public CancelDialog(MainActivity activity, int titleId) {
        super(activity);
        this.activity = activity;
        content = new CancelTarget();
        TextView title = Dimens.createTitle(titleId, activity);
        // Titles use the SITUPS accent whatever the dialog shows.
        title.setTextColor(Exercise.SITUPS.color());
        content.addView(title);
        TextView close = new TextView(activity);
        close.setText(R.string.btn_close);
        close.setTextColor(Dimens.inactiveColor);
        close.setTextSize(0, Dimens.textSize);
        close.setGravity(Gravity.CENTER);
        close.setPadding(0, Dimens.padding, 0, Dimens.padding);
        // The close row's router gets the content layout, whose outer field leads back to this
        // dialog.
        close.setOnClickListener(new ClickRouter(2, content));
        content.addView(close);
        setContentView(content);
        setCancelable(true);
    }

    /** Puts the view above the close row. */
    public final <V extends View> V add(V view) {
        // With the title and close row present the count is 2, so the first add goes to index 1
        // and the next to index 2. The close row always stays last.
        content.addView(view, content.getChildCount() - 1);
        return view;
    }

    public final TextView addText(int resId) {
        TextView text = add(new TextView(activity));
        text.setText(resId);
        text.setTextColor(Dimens.textColor);
        text.setTextSize(0, Dimens.smallTextSize);
        text.setTypeface(FontLib.ROBOTO_LIGHT.typeface(activity));
        text.setPadding(Dimens.padding, 0, Dimens.padding, Dimens.smallGap);
        return text;
    }

    /** A row that closes this dialog and then runs the action. */
    public final ActionView addRow(int resId, View.OnClickListener action) {
        return add(new ActionView(activity, activity.getString(resId), this, action));
    }

    public final class CancelTarget extends LinearLayout {
        /**
         * Lets code that holds only the layout reach the dialog.
         */
        public final CancelDialog outer = CancelDialog.this;

        CancelTarget() {
            super(activity);
            setOrientation(VERTICAL);
            setBackground(Dimens.dialogBackground());
        }
    }
}

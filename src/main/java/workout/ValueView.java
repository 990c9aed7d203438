/*
 * Shows an integer count in large, centred, light digits. setValue keeps the value field and the
 * shown text in step. ValuePickerDialog reads value, context and key from here.
 */
package workout;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import app.exercise.ActionClickListener2;
import ui.Dimens;
import ui.FontLib;

/** The big count of a test or a set; a tap opens ValuePickerDialog, which stores the new count under key. */
public final class ValueView extends TextView {
    public final Context context;
    public final String key;
    public int value;

    public ValueView(Context context, String key) {
        super(context);
        this.context = context;
        this.key = key;
        setGravity(Gravity.CENTER);
        setTextColor(Dimens.textColor);
        setTypeface(FontLib.ROBOTO_LIGHT.typeface(context));
        // Starting at 0 means the view shows a count before any is set.
        setValue(0);
        setOnClickListener(new ActionClickListener2(this, 2));
    }

    public final void setValue(int value) {
        this.value = value;
        setText(String.valueOf(value));
    }

    /** Sizes the digits to the height (px). */
    @Override
    public final void setHeight(int height) {
        super.setHeight(height);
        // Unit 0 is pixels, so a 300 px view gets 180 px digits.
        setTextSize(0, height * 0.6f);
    }
}

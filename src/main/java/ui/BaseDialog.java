/*
 * Base for the app's dialogs. Subclasses add their content after this constructor has set up the
 * window.
 */
package ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;

/** Untitled dialog on a transparent window, Dimens.dialogWidth wide; the content draws its own background. */
public class BaseDialog extends Dialog {
    public BaseDialog(Context context) {
        super(context);
        // The title feature must be requested before any content is set, which is why this comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // dialogWidth is read once here, so it must already hold its value when a dialog is
        // created.
        getWindow().setLayout(Dimens.dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}

/*
 * Builds each toast around its own TextView, which replaces the default toast look. The resource
 * overload resolves the string and ends in the String one, which always shows a short toast.
 */
package ui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;
import android.widget.Toast;

/** Short toasts on a rounded background coloured by their style. */
public final class Toasts {
    public enum Style {
        /**
         * The top byte 0xEE of each colour leaves the background slightly translucent.
         */
        TOAST_DEFAULT(0xEE333333), TOAST_SUCCESS(0xEE2E7D32), TOAST_ERROR(0xEEC62828);

        final int color;

        Style(int color) {
            this.color = color;
        }
    }

    public static void show(Context ctx, int resId, Style style) {
        show(ctx, ctx.getString(resId), style);
    }

    public static void show(Context ctx, String text, Style style) {
        Toast toast = Toast.makeText(ctx, text, Toast.LENGTH_SHORT);
        TextView view = new TextView(ctx);
        view.setText(text);
        view.setTextColor(Dimens.textColor);
        // pad is 12 dp; the side padding is twice that and the corner radius 24 dp, giving the
        // toast rounded ends.
        int pad = Dimens.dp(12);
        view.setPadding(pad * 2, pad, pad * 2, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(style.color);
        bg.setCornerRadius(pad * 2);
        view.setBackground(bg);
        toast.setView(view);
        toast.show();
    }
}

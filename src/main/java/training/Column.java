/*
 * A vertical, horizontally centred layout with helpers that append styled views. text adds a
 * full-width centred line in the light font at a given pixel size. button adds a full-width pill
 * of the shared button height, with a small gap above it and the given click listener. Both
 * helpers add the view themselves and return it for later changes.
 */
package training;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pages.InfoPage;
import ui.Dimens;
import ui.FontLib;

/** A vertical panel of centred texts and pill buttons: the home page's panels and the dialogs' contents. */
public class Column extends LinearLayout {
    public Column(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setPadding(Dimens.margin, Dimens.smallGap, Dimens.margin, Dimens.smallGap);
    }

    public final TextView text(int size) {
        TextView view = new TextView(getContext());
        view.setTextColor(Dimens.textColor);
        // Size is in pixels (unit 0 is COMPLEX_UNIT_PX).
        view.setTextSize(0, size);
        view.setTypeface(FontLib.ROBOTO_LIGHT.typeface(getContext()));
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, Dimens.smallGap / 2, 0, Dimens.smallGap / 2);
        // Full width (-1) and wrap-content height (-2).
        addView(view, -1, -2);
        return view;
    }

    public final TextView button(int resId, View.OnClickListener listener) {
        TextView view = InfoPage.button(new TextView(getContext()), resId);
        view.setOnClickListener(listener);
        LayoutParams lp = new LayoutParams(-1, Dimens.buttonHeight);
        lp.topMargin = Dimens.smallGap;
        addView(view, lp);
        return view;
    }

    /** Shows the view only when on is true. */
    public static void show(View view, boolean on) {
        view.setVisibility(on ? VISIBLE : GONE);
    }
}

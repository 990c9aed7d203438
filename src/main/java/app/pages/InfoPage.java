package app.pages;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.model.Exercise;
import ui.Dimens;
import ui.FontLib;

import com.belritor.abs.main.MainActivity;

/** A page of the info panel's pager: a title over a column of content. */
public class InfoPage extends RelativeLayout {
    public final MainActivity context;
    public final TextView titleView;
    public final LinearLayout column;

    public InfoPage(MainActivity activity, int titleId) {
        super(activity);
        context = activity;
        column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(Dimens.margin, 0, Dimens.margin, Dimens.margin);
        addView(column, -1, -1);
        titleView = text(activity.getString(titleId), Dimens.textSize);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(0, Dimens.margin, 0, Dimens.margin);
    }

    public final TextView text(CharSequence text, int size) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Dimens.textColor);
        view.setTextSize(0, size);
        view.setTypeface(FontLib.ROBOTO_LIGHT.typeface(context));
        column.addView(view);
        return view;
    }

    public final TextView button(int resId, View.OnClickListener listener) {
        TextView view = button(new TextView(context), resId);
        view.setOnClickListener(listener);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, Dimens.buttonHeight);
        lp.topMargin = Dimens.margin;
        column.addView(view, lp);
        return view;
    }

    /** Styles the view as a pill button in the exercise colour. */
    public static TextView button(TextView view, int resId) {
        view.setText(resId);
        view.setTextColor(Dimens.textColor);
        view.setTextSize(0, Dimens.smallTextSize);
        view.setTypeface(FontLib.ROBOTO_BOLD.typeface(view.getContext()));
        view.setGravity(Gravity.CENTER);
        view.setMinHeight(Dimens.buttonHeight);
        view.setBackground(Dimens.roundedBackground(Exercise.SITUPS.color(), -1, Dimens.buttonHeight));
        return view;
    }
}

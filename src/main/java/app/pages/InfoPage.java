/*
 * A pager page made of a Column that fills the page and starts with the title. Subclasses add
 * their content to column. The static button helper restyles any TextView as a pill in the SITUPS
 * accent.
 */
package app.pages;

import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.model.Exercise;
import training.Column;
import ui.Dimens;
import ui.FontLib;

import com.belritor.abs.main.MainActivity;

/** A page of the info panel's pager: a title over a column of content. */
public class InfoPage extends RelativeLayout {
    public final MainActivity context;
    public final TextView titleView;
    public final Column column;

    public InfoPage(MainActivity activity, int titleId) {
        super(activity);
        context = activity;
        column = new Column(activity);
        column.setPadding(Dimens.margin, 0, Dimens.margin, Dimens.margin);
        // -1 for width and height is MATCH_PARENT both ways.
        addView(column, -1, -1);
        titleView = column.text(Dimens.textSize);
        titleView.setText(titleId);
        // Adds margin above and below the title. The column's own padding sets the top to 0, so
        // the title's margin is the only space above it.
        titleView.setPadding(0, Dimens.margin, 0, Dimens.margin);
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

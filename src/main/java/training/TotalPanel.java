/*
 * A column whose congratulations title is set here and whose smaller message line is left empty
 * for text set later.
 */
package training;

import android.content.Context;
import android.widget.TextView;

import com.belritor.abs.R;
import ui.Dimens;

/** The finished program: congratulations and the goal reached. */
public final class TotalPanel extends Column {
    public final TextView titleView;
    public final TextView messageView;

    public TotalPanel(Context context) {
        super(context);
        titleView = text(Dimens.textSize);
        titleView.setText(R.string.dialog_congrats_title);
        messageView = text(Dimens.smallTextSize);
    }
}

/*
 * A column whose test title is set here and whose smaller message line is left empty for text set
 * later.
 */
package training;

import android.content.Context;
import android.widget.TextView;

import com.belritor.abs.R;
import ui.Dimens;

/** The note under the week's plan that the max test is due. */
public final class TipPanel extends Column {
    public final TextView titleView;
    public final TextView messageView;

    public TipPanel(Context context) {
        super(context);
        titleView = text(Dimens.textSize);
        titleView.setText(R.string.tab_workout_test_title);
        messageView = text(Dimens.smallTextSize);
    }
}

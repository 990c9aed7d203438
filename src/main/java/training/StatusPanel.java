package training;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import ui.Dimens;

/** Title of the running workout with its day, and the dot that is lit while a workout runs. */
public final class StatusPanel extends Column {
    public final TextView titleView;
    public final TextView dayView;
    public final Indicator indicator;

    public StatusPanel(Context context) {
        super(context);
        titleView = text(Dimens.textSize);
        indicator = new Indicator(context);
        addView(indicator, Dimens.dp(12), Dimens.dp(12));
        dayView = text(Dimens.smallTextSize);
    }

    public static final class Indicator extends View {
        Indicator(Context context) {
            super(context);
        }

        public final void setActive(boolean active) {
            setBackgroundColor(active ? 0xFFE53935 : Dimens.inactiveColor);
        }
    }
}

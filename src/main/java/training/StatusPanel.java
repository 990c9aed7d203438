/*
 * A column with a small square indicator above a title line. The indicator's background is a fixed
 * red when active and the shared inactive colour otherwise.
 */
package training;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import ui.Dimens;

/** The running workout's week and day, and the dot that is lit while a workout runs. */
public final class StatusPanel extends Column {
    public final TextView titleView;
    public final Indicator indicator;

    public StatusPanel(Context context) {
        super(context);
        indicator = new Indicator(context);
        // Added before the title so the 12 dp square sits above it.
        addView(indicator, Dimens.dp(12), Dimens.dp(12));
        titleView = text(Dimens.smallTextSize);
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

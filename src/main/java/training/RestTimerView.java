/*
 * A centred text showing minutes and seconds, sized to the panel's bar so it can take the gauge's
 * place. finish cancels the running java.util.Timer and clears the stored rest flag. When asked,
 * it also restarts the panel at the reps of the stored set index. With no timer running, finish
 * does nothing.
 */
package training;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.storage.PrefStore;
import ui.Dimens;
import ui.FontLib;

import java.util.Timer;

/** The rest countdown (m:ss) in the count's slot; RestTickTask ticks it, and its end starts the next set. */
public final class RestTimerView extends LinearLayout {
    public final Context context;
    public final CountPanel panel;
    public final FrameLayout.LayoutParams layoutParams;
    public final TextView textView;
    public Timer timer;
    public int seconds;

    public RestTimerView(Context context, CountPanel panel) {
        super(context);
        this.context = context;
        this.panel = panel;
        layoutParams = new FrameLayout.LayoutParams(-1, panel.baseHeight);
        setGravity(Gravity.CENTER);
        textView = new TextView(context);
        textView.setTextColor(Dimens.textColor);
        textView.setTypeface(FontLib.ROBOTO_LIGHT.typeface(context));
        addView(textView);
        setVisibility(GONE);
    }

    public final void setTime(int seconds) {
        this.seconds = seconds;
        // For example, 95 seconds shows 1:35 and 5 seconds shows 0:05.
        textView.setText(String.format("%d:%02d", seconds / 60, seconds % 60));
    }

    /** Stops the countdown; with next, the set after the rest starts at its planned reps. */
    public final void finish(boolean next) {
        // Returning early when no timer runs lets reset call this before any rest, and a second
        // call after timer is cleared does nothing.
        if (timer == null) {
            return;
        }
        timer.cancel();
        timer = null;
        // The workout service's rest ends with this one.
        PrefStore.putInt(0, context, "service_is_rest");
        if (next) {
            // The stored set index must be within panel.reps; this method reads it but does not
            // change it.
            int value = panel.reps[PrefStore.getInt(0, context, "state_workout_rep_num")];
            PrefStore.putInt(value, context, "state_workout_value");
            panel.active = true;
            panel.reset();
            panel.gauge.setValue(value);
        }
    }
}

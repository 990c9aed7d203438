/*
 * Draws the selected profile's test history as a bar chart in a custom view whose onDraw calls
 * drawChart, with a thin base line view below it. drawChart rereads the results from PrefStore at
 * every draw, so invalidating the view is enough to show new results. Nothing is drawn while
 * profile is null.
 */
package app.timer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import app.model.Exercise;
import app.model.Profile;
import app.pages.InfoPage;
import app.storage.PrefStore;
import ui.Dimens;

import com.belritor.abs.R;
import com.belritor.abs.main.MainActivity;

import java.util.ArrayList;

/** Page 2: the selected profile's last ten test results as bars under its goal line. */
public final class TimerPage extends InfoPage {
    public Profile profile;
    public Exercise exercise;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final View view;
    /** The chart's base line. */
    public final View bar;

    public TimerPage(int height, MainActivity activity) {
        super(activity, R.string.tab_goals_title);
        paint.setTextSize(Dimens.smallTextSize);
        view = new View(activity) {
            @Override
            protected void onDraw(Canvas canvas) {
                drawChart(canvas, getWidth(), getHeight());
            }
        };
        // -1 is MATCH_PARENT; the chart takes 60% of the given height, e.g. 500 px gives 300.
        column.addView(view, -1, (int) (height * 0.6));
        bar = new View(activity);
        // Two dp converted to pixels, but never thinner than 2 px.
        column.addView(bar, -1, Math.max(2, Dimens.dp(2)));
    }

    final void drawChart(Canvas canvas, int width, int height) {
        if (profile == null) {
            return;
        }
        ArrayList<Integer> results = PrefStore.getResults(context, profile);
        // The scale fits the larger of the goal and the best result, so neither the goal line nor
        // a bar leaves the view.
        int max = profile.target;
        for (int r : results) {
            max = Math.max(max, r);
        }
        float text = paint.getTextSize();
        // One and a half text heights stay free above the top value for its label: height 300,
        // text 20 and max 120 give scale 2.25, so a 120 bar tops out at y 30.
        float scale = (height - text * 1.5f) / max;
        float goal = height - profile.target * scale;
        canvas.drawLine(0, goal, width, goal, paint);
        canvas.drawText(String.valueOf(profile.target), 0, goal - text / 3, paint);
        float slot = width / 10f;
        // Only the last ten results are drawn, one per tenth of the width, each bar filling the
        // middle 60% of its slot.
        int from = Math.max(0, results.size() - 10);
        for (int i = from; i < results.size(); i++) {
            int r = results.get(i);
            float x = (i - from) * slot + slot * 0.2f;
            float top = height - r * scale;
            canvas.drawRect(x, top, x + slot * 0.6f, height, paint);
            canvas.drawText(String.valueOf(r), x, top - text / 3, paint);
        }
    }
}

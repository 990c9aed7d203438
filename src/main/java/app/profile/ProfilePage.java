/*
 * Shows the selected profile's goal and figures. refresh reads results and counts from storage on
 * every call, and a null profile blanks both texts.
 */
package app.profile;

import android.widget.TextView;

import app.model.Exercise;
import app.model.Profile;
import app.pages.InfoPage;
import app.storage.PrefStore;
import ui.Dimens;

import com.belritor.abs.R;
import com.belritor.abs.main.MainActivity;

import java.util.ArrayList;

/** Page 1: the selected profile's statistics. */
public final class ProfilePage extends InfoPage {
    public Profile profile;
    public Exercise exercise;
    public final TextView subtitleView;
    private final TextView statsView;

    public ProfilePage(MainActivity activity) {
        super(activity, R.string.tab_stats_title);
        subtitleView = column.text(Dimens.textSize);
        statsView = column.text(Dimens.smallTextSize);
    }

    public final void refresh() {
        if (profile == null) {
            subtitleView.setText("");
            statsView.setText("");
            return;
        }
        ArrayList<Integer> results = PrefStore.getResults(context, profile);
        // best starts at 0, so an empty result list shows a best of 0 and 0 results.
        int best = 0;
        for (int r : results) {
            best = Math.max(best, r);
        }
        subtitleView.setText(context.getString(R.string.stats_goal, profile.target));
        // The format arguments go in this order: count, best, number of results, week, day.
        statsView.setText(context.getString(R.string.stats_text, PrefStore.getCount(context, profile), best,
                results.size(), PrefStore.getWeek(context, profile), PrefStore.getDay(context, profile)));
    }
}

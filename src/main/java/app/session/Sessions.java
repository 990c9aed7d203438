/*
 * Reaches the pager through the activity's home view, reloads the profile page, then invalidates
 * the chart view so it redraws from the stored results.
 */
package app.session;

import app.exercise.MainPager;
import com.belritor.abs.main.MainActivity;

/** After a session ends early: the pages that show the profile's progress catch up with it. */
public final class Sessions {
    public static void sync(MainActivity activity) {
        MainPager pager = activity.homeView.infoPanel.pager;
        pager.profilePage.refresh();
        pager.timerPage.view.invalidate();
    }
}

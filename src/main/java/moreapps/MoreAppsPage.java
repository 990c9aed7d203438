/*
 * An info page titled tab_moreapps_title whose column holds one MoreAppsList filling both width
 * and height (-1 is MATCH_PARENT).
 */
package moreapps;

import app.pages.InfoPage;

import com.belritor.abs.R;
import com.belritor.abs.main.MainActivity;

/** Page 5: the family's other trainers. */
public final class MoreAppsPage extends InfoPage {
    public final MoreAppsList list;

    public MoreAppsPage(MainActivity activity) {
        super(activity, R.string.tab_moreapps_title);
        list = new MoreAppsList(activity);
        column.addView(list, -1, -1);
    }
}

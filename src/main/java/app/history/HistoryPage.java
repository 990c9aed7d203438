/*
 * A pager page that adds a message and one button to InfoPage's column. The clearing itself is
 * left to SettingsClickListener kind 2.
 */
package app.history;

import app.exercise.SettingsClickListener;
import app.pages.InfoPage;
import ui.Dimens;

import com.belritor.abs.R;
import com.belritor.abs.main.MainActivity;

/** Page 4: clears the selected profile's data after a confirm. */
public final class HistoryPage extends InfoPage {
    public HistoryPage(MainActivity activity) {
        super(activity, R.string.tab_cleardata_title);
        column.text(Dimens.smallTextSize).setText(R.string.tab_cleardata_message);
        column.button(R.string.tab_cleardata_title, new SettingsClickListener(2, activity));
    }
}

/*
 * Builds the info panel's header once, in the constructor, with RelativeLayout rules, then
 * refreshes its texts from stored profile data. The icon, menu and text column hang from the top.
 * The divider, indicator row and tab row stack upward from the bottom, each row placed ABOVE the
 * previous row's id. Tab clicks reach select, which moves content's pager, and updateButtons then
 * copies the pager's current item into the indicators. update loads the profile for the exercise
 * field, so exercise must be set before it runs.
 */
package app.exercise;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import app.model.Exercise;
import app.model.Profile;
import app.storage.PrefStore;
import com.belritor.abs.R;
import com.belritor.abs.main.MainActivity;
import training.Column;
import ui.Dimens;

/**
 * Top of the info panel: the exercise's icon and title, the selected profile's goal and progress, and six
 * tab buttons (pager pages 0-5) over indicators that mark the shown page.
 */
public final class HeaderView extends RelativeLayout {
    public final MainActivity activity;
    public final ContentLayout content;
    public Profile profile;
    public Exercise exercise;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView labelView;
    public final TextView statsView;
    public final TextView leaderboardView;
    public final ImageView workoutButton, statsButton, goalButton, reminderButton, clearButton, moreAppsButton;
    /**
     * Indexed by page number. The constructor loop fills it, and refreshLabels reads it to dim
     * pages 1-4.
     */
    private final ImageView[] buttons = new ImageView[6];
    public final ArrayList<ImageView> indicators = new ArrayList<>();
    public final View divider;

    public HeaderView(MainActivity activity, ContentLayout content, int height) {
        super(activity);
        this.activity = activity;
        this.content = content;
        // -1 is MATCH_PARENT, so the header spans the full width at the given height. That height
        // also sizes the icon (a quarter) and the menu and tabs (a fifth each).
        setLayoutParams(new RelativeLayout.LayoutParams(-1, height));
        int m = Dimens.margin;
        iconView = new ImageView(activity);
        // Views that later rules point at need an id. generateViewId gives one that does not clash
        // with the build's resource ids.
        iconView.setId(View.generateViewId());
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(height / 4, height / 4);
        lp.setMargins(m, m, m, 0);
        addView(iconView, lp);
        // The same menu as the exercise list's header, which this panel covers.
        ImageView menuButton = new ImageView(activity);
        menuButton.setId(View.generateViewId());
        menuButton.setImageResource(R.mipmap.btnmenu);
        menuButton.setOnClickListener(new ActionClickListener2(activity, 0));
        lp = new RelativeLayout.LayoutParams(height / 5, height / 5);
        lp.addRule(ALIGN_PARENT_RIGHT);
        lp.setMargins(0, m, m, 0);
        addView(menuButton, lp);
        Column texts = new Column(activity);
        lp = new RelativeLayout.LayoutParams(-1, -2);
        // The text column is squeezed between the icon and the menu, so a long title wraps instead
        // of running under the button.
        lp.addRule(RIGHT_OF, iconView.getId());
        lp.addRule(LEFT_OF, menuButton.getId());
        lp.topMargin = m;
        addView(texts, lp);
        titleView = texts.text(Dimens.textSize);
        labelView = texts.text(Dimens.smallTextSize);
        statsView = texts.text(Dimens.smallTextSize);
        leaderboardView = texts.text(Dimens.smallTextSize);
        // Four rows sit tight above the tabs.
        texts.setPadding(0, 0, 0, 0);
        // The loop takes the four rows just added to be the column's first four children.
        for (int i = 0; i < 4; i++) {
            texts.getChildAt(i).setPadding(0, 0, 0, 0);
        }
        divider = new View(activity);
        divider.setId(View.generateViewId());
        // At least 2 px, so the line stays visible on screens where one dp is less than 2 px.
        lp = new RelativeLayout.LayoutParams(-1, Math.max(2, Dimens.dp(1)));
        lp.addRule(ALIGN_PARENT_BOTTOM);
        addView(divider, lp);
        // The rows stack upward: the 3 dp indicator row sits above the divider, and the tab row, a
        // fifth of the height, sits above the indicators.
        LinearLayout marks = row(divider.getId(), Dimens.dp(3));
        LinearLayout tabs = row(marks.getId(), height / 5);
        // Each pass adds one tab and its indicator at width 0 and weight 1. The six share the
        // width equally, and indicator i lines up under tab i.
        for (int i = 0; i < 6; i++) {
            ImageView button = new ImageView(activity);
            button.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // The TabHeader carries page i, and ClickRouter kind 1 passes it to select.
            button.setOnClickListener(new ClickRouter(1, new TabHeader(this, i, button)));
            tabs.addView(button, new LinearLayout.LayoutParams(0, -1, 1f));
            buttons[i] = button;
            ImageView mark = new ImageView(activity);
            marks.addView(mark, new LinearLayout.LayoutParams(0, -1, 1f));
            indicators.add(mark);
        }
        workoutButton = buttons[0];
        statsButton = buttons[1];
        goalButton = buttons[2];
        reminderButton = buttons[3];
        clearButton = buttons[4];
        moreAppsButton = buttons[5];
    }

    /**
     * Adds a full-width row of the given height just above the view with aboveId, and returns it.
     * The row gets its own id so the next row can stack above it.
     */
    private LinearLayout row(int aboveId, int height) {
        LinearLayout row = new LinearLayout(activity);
        row.setId(View.generateViewId());
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(-1, height);
        lp.addRule(ABOVE, aboveId);
        addView(row, lp);
        return row;
    }

    /** A tab button's click: pages 1-4 show the selected profile's data, so they wait for one. */
    public final void select(int page, Object button) {
        // A tap on pages 1-4 with no profile is ignored without any feedback. The indicators are
        // not changed here; selectTab changes them from the pager's current item.
        if (profile != null || page == 0 || page == 5) {
            content.pager.setCurrentItem(page);
        }
    }

    public final void selectTab(int page) {
        for (int i = 0; i < 6; i++) {
            // Exactly one indicator shows, and a page outside 0-5 hides all six. INVISIBLE, unlike
            // GONE, keeps each hidden mark's slot, so the others do not shift.
            indicators.get(i).setVisibility(i == page ? VISIBLE : INVISIBLE);
        }
    }

    public final void updateButtons() {
        selectTab(content.pager.getCurrentItem());
    }

    /** Reloads the selected profile into the texts and tabs. */
    public final void update() {
        // With nothing stored for the exercise the profile is null, and the labels, dimming and
        // stats below all follow from that.
        profile = PrefStore.loadProfile(activity, exercise);
        refreshLabels();
        refreshStats();
        // update does not call refreshLeaderboard, so callers refresh the leaderboard line on
        // their own.
        updateButtons();
    }

    /** The profile's goal and figures; the profile tabs are dimmed while none is selected. */
    public final void refreshLabels() {
        labelView.setText(profile == null ? activity.getString(R.string.tab_profile_title) : activity.getString(R.string.lbl_goal, profile.target));
        // Buttons 1-4 are the pages that select refuses without a profile. Dimming them to 30%
        // shows that they will not respond.
        for (int i = 1; i < 5; i++) {
            buttons[i].setAlpha(profile == null ? 0.3f : 1f);
        }
        refreshStats();
    }

    public final void refreshStats() {
        // Week, day and count are read fresh from storage on each call, in that order, to fill
        // lbl_stats. With no profile the line is empty.
        statsView.setText(profile == null ? "" : activity.getString(R.string.lbl_stats, PrefStore.getWeek(activity, profile), PrefStore.getDay(activity, profile), PrefStore.getCount(activity, profile)));
    }

    /** The leaderboard login, for a profile on the leaderboard. */
    public final void refreshLeaderboard() {
        // A missing login gives the empty default, which hides the line just as a profile off the
        // leaderboard does.
        String login = PrefStore.getString(activity, "lboard_login", "");
        leaderboardView.setText(profile != null && profile.leaderboardEnabled && !login.isEmpty() ? activity.getString(R.string.tab_leaderboard_title) + ": " + login : "");
    }
}

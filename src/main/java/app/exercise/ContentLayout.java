/*
 * Builds the main screen as a header stacked above a page pager, sizing the header from the screen
 * and giving the pager the rest of the height. showProfileTab switches the pager's first page into
 * its profile phase, reloads the profile rows, restores a saved row selection where allowed and
 * then shows that first tab.
 */
package app.exercise;

import android.view.View;
import android.widget.RelativeLayout;

import com.belritor.abs.main.MainActivity;

import app.util.Util;
import app.model.Exercise;
import app.model.Profile;
import app.storage.PrefStore;
import ui.Dimens;
import app.pages.ProfileEditor;
import training.WorkoutPage;

public final class ContentLayout extends RelativeLayout {
  public final MainActivity activity;
  public final HeaderView header;
  public final MainPager pager;
  public Profile tabHost;
  public Exercise tabSelector;

  /**
   * When update is true, the saved row is ignored and row 0 is selected.
   */
  public final void showProfileTab(boolean update) {
    header.update();
    MainPager pager = this.pager;
    WorkoutPage homePage = pager.homePage;
    homePage.phase = WorkoutPage.Phase.PROFILE;
    ProfileEditor profilePage = homePage.profilePage;
    MainActivity pageActivity = profilePage.activity;
    profilePage.rows = Util.loadProfiles(pageActivity, profilePage.exercise);
    int index = 0;
    // The saved row is read only when not updating and the profile page already has a profile;
    // otherwise index stays 0.
    if (!update && profilePage.profile != null)
      index = PrefStore.getInt(0, pageActivity, "state_profile_row");
    profilePage.selectedRow = index;
    // Resets to row 0 and stores that when the saved row is past the end of the reloaded list or
    // is above 0 for a non-premium user, e.g. saved row 3 with only 2 rows gives 0.
    if (index >= profilePage.rows.size() || (index > 0 && !PrefStore.isPremium(pageActivity))) {
      profilePage.selectedRow = 0;
      PrefStore.putInt(0, pageActivity, "state_profile_row");
    }
    profilePage.rebuildRows();
    profilePage.selectRow(profilePage.selectedRow, true);
    homePage.refresh();
    // Tab 0 is saved as the selected tab before the pager moves to it.
    PrefStore.putInt(0, pager.activity, "state_selected_tab");
    pager.setCurrentItem(0);
  }

  public ContentLayout(MainActivity activity) {
    super(activity);
    this.activity = activity;
    this.setBackgroundColor(Dimens.backgroundColor);
    // The header is 16:9 of the screen width but at most a third of the height, e.g. 1080 x 1920
    // gives min(607.5, 633.6) = 607, leaving 1313 for the pager.
    int headIn = (int) Math.min((Dimens.screenWidth / 16f) * 9, Dimens.screenHeight * 0.33);
    int pagerIn = Dimens.screenHeight - headIn;
    this.header = new HeaderView(activity, this, headIn);
    this.header.setId(View.generateViewId());
    this.addView(this.header);
    this.pager = new MainPager(activity, this, pagerIn);
    this.pager.setId(View.generateViewId());
    // The pager is placed below the header by id, which is why the header needs a generated id
    // before this rule is added.
    LayoutParams iots = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    iots.addRule(BELOW, this.header.getId());
    this.addView(this.pager, iots);
  }

}

/*
 * Builds the six-page swipe pager of the main screen and keeps the header tab and a saved tab
 * index in step with the selected page. It also turns taps on the home page's week view into
 * opening a day or the test. Each page view is created once in the constructor, and the inner
 * adapter hands it out by position. Swiping is off whenever the home page is in its profile, test
 * or workout phase. Tap detection reads the week rows' screen positions at tap time, so it follows
 * their current layout.
 */
package app.exercise;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import app.history.HistoryPage;
import app.pager.PagesAdapter;
import app.pager.SwipePager;
import moreapps.MoreAppsPage;
import app.profile.ProfilePage;
import app.reminder.ReminderPage;
import app.storage.PrefStore;
import app.timer.TimerPage;
import app.training.WeekView;
import training.WorkoutPage;
import ui.Dimens;

import com.belritor.abs.main.MainActivity;

import java.util.ArrayList;

public final class MainPager extends SwipePager {
    /**
     * Holds the header whose tab selection mirrors the current page.
     */
    public final ContentLayout host;
    public final MainActivity activity;
    public final WorkoutPage homePage;
    public final ProfilePage profilePage;
    public final TimerPage timerPage;
    /**
     * Stored as the settings page although its type is the reminder page; it sits at index 3.
     */
    public final ReminderPage settingsPage;
    public final HistoryPage historyPage;
    public final MoreAppsPage moreAppsPage;
    
    /**
     * mode reaches only the workout, timer and reminder pages.
     */
    public MainPager(final MainActivity mainActivity, final ContentLayout host, final int mode) {
        super(mainActivity);
        this.activity = mainActivity;
        this.host = host;
        this.homePage = new WorkoutPage(mode, mainActivity);
        this.profilePage = new ProfilePage(mainActivity);
        this.timerPage = new TimerPage(mode, mainActivity);
        this.settingsPage = new ReminderPage(mode, mainActivity);
        this.historyPage = new HistoryPage(mainActivity);
        this.moreAppsPage = new MoreAppsPage(mainActivity);
        // Swiping past the first or last page shows no edge effect.
        this.setOverScrollMode(View.OVER_SCROLL_NEVER);
        this.setAdapter(new MainPagerAdapter());
        final SwipePager.PageListener pageListener = new SwipePager.PageListener() {
            @Override
            public final void onPageSelected(final int n) {
                // Each page change updates the header tab and saves the index under
                // state_selected_tab.
                host.header.selectTab(n);
                PrefStore.putInt(n, activity, "state_selected_tab");
            }
        };
        // The listener list is created here if it is still null.
        if (this.pageListeners == null) {
            this.pageListeners = new ArrayList<SwipePager.PageListener>();
        }
        this.pageListeners.add(pageListener);
        this.setOnTouchListener(new View.OnTouchListener() {
            private float downX = -1.0f;
            private float downY = -1.0f;
            private boolean tracking;
            
            @Override
            public final boolean onTouch(final View view, final MotionEvent motionEvent) {
                final WorkoutPage homePage = MainPager.this.homePage;
                // Taps are tracked only on page 0 while the home page shows the week; elsewhere
                // the listener does nothing.
                if (MainPager.this.getCurrentItem() != 0 || homePage.getCurrentState() != WorkoutPage.Phase.WEEK) {
                    return false;
                }
                final int action = motionEvent.getAction();
                if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
                    this.downX = motionEvent.getX();
                    this.downY = motionEvent.getY();
                    this.tracking = true;
                }
                // a drag longer than 5% of the screen width is no tap
                if (this.tracking && action == MotionEvent.ACTION_MOVE && Math.sqrt(Math.pow(motionEvent.getX() - this.downX, 2.0) + Math.pow(motionEvent.getY() - this.downY, 2.0)) > Dimens.screenWidth * 0.05) {
                    // Clearing tracking makes the coming UP be ignored; on a 1080 px wide screen,
                    // for example, a move of more than 54 px ends the tap.
                    this.tracking = false;
                    this.downX = -1.0f;
                    this.downY = -1.0f;
                }
                if (this.tracking && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP)) {
                    this.tracking = false;
                    this.downX = -1.0f;
                    this.downY = -1.0f;
                    final int[] pagerLocation = { 0, 0 };
                    MainPager.this.getLocationOnScreen(pagerLocation);
                    // Event Y is relative to the pager, so the pager's screen top is added before
                    // comparing with the rows' screen positions.
                    final float tapY = motionEvent.getY() + pagerLocation[1];
                    final WeekView weekView = homePage.weekView;
                    final int[] location = { 0, 0 };
                    final WeekView.DayRow firstDay = weekView.firstDay;
                    firstDay.getLocationOnScreen(location);
                    final int firstDayY = location[1];
                    weekView.secondDayTop.getLocationOnScreen(location);
                    final int secondDayY = location[1];
                    weekView.thirdDayTop.getLocationOnScreen(location);
                    final int thirdDayY = location[1];
                    weekView.testTop.getLocationOnScreen(location);
                    final int testY = location[1];
                    // Each row owns the band from its top to the next row's top; the bounds are
                    // strict, so a tap exactly on a boundary or above the first day opens nothing.
                    if (tapY > firstDayY && tapY < secondDayY) {
                        firstDay.open();
                    }
                    if (tapY > secondDayY && tapY < thirdDayY) {
                        weekView.secondDay.open();
                    }
                    if (tapY > thirdDayY && tapY < testY) {
                        weekView.thirdDay.open();
                    }
                    if (tapY > testY) {
                        final WeekView outer = weekView.testRow.outer;
                        final MainActivity owner = outer.activity;
                        // The test starts only when days 1, 2 and 3 are all marked complete for
                        // the week view's program.
                        if (PrefStore.isDayComplete(owner, outer.program, 1) && PrefStore.isDayComplete(owner, outer.program, 2) && PrefStore.isDayComplete(owner, outer.program, 3)) {
                            owner.startTest(false);
                        }
                    }
                }
                // Returning false even after a tap lets the pager still receive the events and
                // swipe.
                return false;
            }
        });
        // Starts on page 0, the only page the tap listener acts on.
        this.setCurrentItem(0);
        this.requestLayout();
    }
    
    @Override
    public final boolean onInterceptTouchEvent(final MotionEvent motionEvent) {
        final WorkoutPage homePage = this.homePage;
        return homePage.getCurrentState() != WorkoutPage.Phase.PROFILE && !this.isTestMode() && homePage.getCurrentState() != WorkoutPage.Phase.WORKOUT && super.onInterceptTouchEvent(motionEvent);
    }
    
    @Override
    public final boolean onTouchEvent(final MotionEvent motionEvent) {
        final WorkoutPage homePage = this.homePage;
        return homePage.getCurrentState() != WorkoutPage.Phase.PROFILE && !this.isTestMode() && homePage.getCurrentState() != WorkoutPage.Phase.WORKOUT && super.onTouchEvent(motionEvent);
    }
    
    public final boolean isTestMode() {
        return this.homePage.getCurrentState() == WorkoutPage.Phase.TEST;
    }
    
    /**
     * Serves the prebuilt pages by position: 0 home, 1 profile, 2 timer, 3 reminder, 4 history,
     * and any other index the more-apps page.
     */
    public final class MainPagerAdapter extends PagesAdapter
    {
        @Override
        public final void destroyItem(final SwipePager pager, final Object o) {
            // Removal only detaches the view; the page object lives on in its field and
            // instantiateItem adds it again.
            pager.removeView((View)o);
        }
        
        @Override
        public final int getCount() {
            return 6;
        }
        
        @Override
        public final RelativeLayout instantiateItem(final SwipePager pager, final int n) {
            RelativeLayout relativeLayout;
            if (n == 0) {
                relativeLayout = MainPager.this.homePage;
            }
            else if (n == 1) {
                relativeLayout = MainPager.this.profilePage;
            }
            else if (n == 2) {
                relativeLayout = MainPager.this.timerPage;
            }
            else if (n == 3) {
                relativeLayout = MainPager.this.settingsPage;
            }
            else if (n == 4) {
                relativeLayout = MainPager.this.historyPage;
            }
            else {
                relativeLayout = MainPager.this.moreAppsPage;
            }
            pager.addView(relativeLayout);
            return relativeLayout;
        }
        
        @Override
        public final boolean isViewFromObject(final View view, final Object o) {
            // Each page object is its own view, so identity is the match.
            return view == o;
        }
    }
}

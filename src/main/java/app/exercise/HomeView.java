/*
 * Builds the home screen from three parts. A swipe-locked two-page pager shows mainPanel first,
 * which has a header with logo and menu button above a one-column exercise grid, and infoPanel
 * second. A hidden overlay on top promotes another app. All sizes come from Dimens screen values:
 * the grid gets the height below the header, and the overlay splits the screen between image,
 * message and buttons. The pager adapter reads mainPanel and infoPanel, so both are assigned
 * before setAdapter. resetWeekly later moves the info panel's pages back to the weekly phase.
 */
package app.exercise;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import training.WorkoutPage;
import app.text.StringBuilders;
import ui.Dimens;
import ui.FontLib;

import com.belritor.abs.R;
import com.belritor.abs.main.MainActivity;

import app.pager.PagesAdapter;
import app.pager.SwipePager;

public final class HomeView extends RelativeLayout {
    public final MainActivity activity;
    public final ContentLayout infoPanel;
    public final LockedPager pager;
    public final MainPanel mainPanel;

    public HomeView(MainActivity activity) {
        super(activity);
        // Fixed at two pages: position 0 yields mainPanel and any other position yields infoPanel,
        // and the panel is both added to the container and returned as the page key.
        PagesAdapter pagerAdapter = new PagesAdapter() {
            public final void destroyItem(SwipePager container, Object object) {
                container.removeView((View)object);
            }

            public final int getCount() {
                return 2;
            }

            public final RelativeLayout instantiateItem(SwipePager container, int position) {
                RelativeLayout panel;
                HomeView homeView = HomeView.this;
                if (position == 0) {
                    panel = homeView.mainPanel;
                } else {
                    panel = homeView.infoPanel;
                }
                container.addView(panel);
                return panel;
            }

            // Identity comparison works because instantiateItem returns the view itself as the
            // key.
            public final boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        };
        b0.d_2 resetView = new b0.d_2(8);
        b0.b0_2.d_2.u(this, resetView);
        this.activity = activity;
        setBackgroundColor(Dimens.backgroundColor);
        MainPanel panel = new MainPanel(activity);
        // The grid gets the screen height minus a 45 dp header; if dp(45) gives 135 on a
        // 1920-pixel screen, gridHeight is 1785.
        int headerHeight = Dimens.dp(45);
        int gridHeight = Dimens.screenHeight - headerHeight;
        HeaderBar headerBar = new HeaderBar(activity);
        headerBar.setBackgroundColor(Dimens.headerColor);

        // Logo
        ImageView logoView = new ImageView(activity);
        logoView.setId(View.generateViewId());
        logoView.setScaleType(ImageView.ScaleType.FIT_XY);
        logoView.setImageResource(R.mipmap.transparent);
        // The logo is four header heights wide; with a 135-pixel header it is 540 by 135, with a
        // left margin of 20, truncated from 20.25.
        RelativeLayout.LayoutParams logoParams = new RelativeLayout.LayoutParams(headerHeight * 4, headerHeight);
        logoParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        logoParams.leftMargin = (int) ((double) headerHeight * 0.15);
        headerBar.addView(logoView, logoParams);

        // Menu button
        ImageView menuButton = new ImageView(activity);
        menuButton.setId(View.generateViewId());
        menuButton.setScaleType(ImageView.ScaleType.FIT_XY);
        menuButton.setImageResource(R.mipmap.btnmenu);
        menuButton.setOnClickListener(new ActionClickListener2(activity, 0));
        // The menu button is a square 70% of the header height, 94 pixels for a 135 header, with a
        // 13-pixel right margin.
        int menuSize = (int) ((double) headerHeight * 0.7);
        RelativeLayout.LayoutParams menuParams = new RelativeLayout.LayoutParams(menuSize, menuSize);
        menuParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        menuParams.addRule(RelativeLayout.CENTER_VERTICAL);
        menuParams.rightMargin = (int) ((double) headerHeight * 0.1);
        headerBar.addView(menuButton, menuParams);

        // Header bar
        headerBar.setId(View.generateViewId());
        // -1 is MATCH_PARENT, so the header spans the panel's full width.
        RelativeLayout.LayoutParams headerParams = new RelativeLayout.LayoutParams(-1, headerHeight);
        headerParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        panel.addView(headerBar, headerParams);

        // Grid
        ExerciseGrid grid = new ExerciseGrid(activity);
        int metricsWidth = (int) ((float) activity.getResources().getDisplayMetrics().widthPixels);
        // Spacing is 2 dp, truncated; density 3.0 gives 6 pixels.
        int spacing = (int) (activity.getResources().getDisplayMetrics().density * 2.0f);
        // Five rows fill gridHeight with four gaps between them: (1785 - 4 × 6) / 5 = 352 pixels
        // per item.
        int itemHeight = (gridHeight - spacing * 4) / 5;
        grid.setNumColumns(1);
        grid.setColumnWidth(metricsWidth);
        grid.setVerticalSpacing(spacing);
        grid.setHorizontalSpacing(spacing);
        grid.setVerticalScrollBarEnabled(false);
        grid.setHorizontalScrollBarEnabled(false);
        grid.setOverScrollMode(View.OVER_SCROLL_NEVER);
        grid.setSelector(new ColorDrawable(0));
        // The last argument is 9/16 of the display width, 607 for a 1080-pixel width after
        // truncating 607.5.
        ExerciseAdapter adapter = new ExerciseAdapter(activity, itemHeight, (int) ((float) metricsWidth / 16.0f * 9.0f));
        grid.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        grid.setOnItemClickListener(new ExerciseClickListener(activity));
        int[] gridOnScreenLocation = new int[2];
        grid.getLocationOnScreen(gridOnScreenLocation);
        int gridTopScreenY = gridOnScreenLocation[1];
        grid.setOnScrollListener(new ParallaxScrollListener(grid, gridTopScreenY, gridHeight));
        grid.setId(View.generateViewId());
        // The grid fills whatever space is left below the header bar.
        RelativeLayout.LayoutParams gridParams = new RelativeLayout.LayoutParams(-1, -1);
        gridParams.addRule(RelativeLayout.BELOW, headerBar.getId());
        panel.addView(grid, gridParams);
        this.mainPanel = panel;

        // Info panel
        this.infoPanel = new ContentLayout(activity);

        // Pager
        this.pager = new LockedPager(activity);
        this.pager.setBackgroundColor(0);
        this.pager.setAdapter(pagerAdapter);
        this.pager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        this.pager.setHorizontalScrollBarEnabled(false);
        // Tells the pager's own observer, if one is set, and then the adapter's observable that
        // the page set changed, so the pager picks up both pages.
        synchronized (pagerAdapter) {
            if (pagerAdapter.pagerObserver != null) {
                pagerAdapter.pagerObserver.onChanged();
            }
        }
        pagerAdapter.observable.notifyChanged();
        RelativeLayout.LayoutParams pagerParams = new RelativeLayout.LayoutParams(-1, -1);
        addView(pager, pagerParams);
        // Starts on mainPanel; because LockedPager ignores touches, swipes cannot change the page.
        this.pager.setCurrentItem(0);

        // Overlay panel
        OverlayPanel overlay = new OverlayPanel(activity);
        overlay.setBackgroundColor(Dimens.backgroundColor);
        ImageView athleticsImage = new ImageView(activity);
        athleticsImage.setId(View.generateViewId());
        athleticsImage.setScaleType(ImageView.ScaleType.FIT_XY);
        athleticsImage.setImageResource(R.mipmap.athletics);
        // The promo image spans the screen width and is 60% of that width tall, 648 pixels on a
        // 1080-wide screen.
        int imageHeight = (int) ((double) Dimens.screenWidth * 0.6);
        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(Dimens.screenWidth, imageHeight);
        imageParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        overlay.addView(athleticsImage, imageParams);
        String appName = activity.getString(R.string.app_name);
        String athleticsMsg1 = activity.getString(R.string.athletics_msg_1);
        // msg_1 has every %% replaced by the app name, then msg_2 and msg_3 are appended in that
        // order.
        StringBuilder sb = StringBuilders.newBuilder(StringBuilders.newBuilder(athleticsMsg1.replace("%%", appName))
                .append(activity.getString(R.string.athletics_msg_2)).toString());
        sb.append(activity.getString(R.string.athletics_msg_3));
        String msgText = sb.toString();
        int availableHeight = Dimens.screenHeight - imageHeight;
        // The message gets 70% of the height below the image; 1920 - 648 = 1272 gives 890.
        int msgHeight = (int) ((double) availableHeight * 0.7);
        int textSize = Dimens.textSize;
        // shrink the text until the message fits its share of the height
        while (Dimens.measureTextHeight(activity, msgText, textSize, Dimens.screenWidth - Dimens.margin * 2, FontLib.ROBOTO_BOLD.typeface(activity)) > msgHeight) {
            // Each pass lowers the size by one pixel and measures again, using the screen width
            // minus two margins and the same bold typeface the view uses below.
            --textSize;
        }
        TextView msgView = new TextView(activity);
        msgView.setId(View.generateViewId());
        msgView.setTextColor(Dimens.textColor);
        msgView.setTypeface(FontLib.ROBOTO_BOLD.typeface(activity));
        // Unit 0 in setTextSize below means pixels.
        msgView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        msgView.setTextSize(0, (float) textSize);
        msgView.setText(msgText);
        // -2 is WRAP_CONTENT; the bottom margin is 1.5 margins, truncated.
        RelativeLayout.LayoutParams msgParams = new RelativeLayout.LayoutParams(-1, -2);
        msgParams.addRule(RelativeLayout.BELOW, athleticsImage.getId());
        msgParams.setMargins(Dimens.margin, Dimens.margin, Dimens.margin, (int) ((double) Dimens.margin * 1.5));
        overlay.addView(msgView, msgParams);
        // This is the height left for the two buttons; with the numbers above, 1920 - 648 - 890 =
        // 382.
        int remainingHeight = Dimens.screenHeight - imageHeight - msgHeight;
        int btnTextSize = Dimens.dp(15);
        // btnWidth is capped both at dp(15) and at remainingHeight × 0.3 / 2.7. For 382 the second
        // cap is 42, so with dp(15) at 45 btnWidth is 42, and btnHeight becomes min(114.6, 113.4),
        // truncated to 113.
        int btnWidth = Math.min(btnTextSize, (int) ((double) remainingHeight * 0.3 / 2.7));
        int btnHeight = (int) Math.min((double) remainingHeight * 0.3, (double) btnWidth * 2.7);
        // The link text is 45% of btnHeight, 50 for 113, and the padding is a third of the rest:
        // (113 - 50) / 3 = 21.
        int linkTextSize = (int) ((double) btnHeight * 0.45);
        int linkPadding = (btnHeight - linkTextSize) / 3;
        TextView linkView = new TextView(activity);
        linkView.setId(View.generateViewId());
        linkView.setTypeface(FontLib.ROBOTO_REGULAR.typeface(activity));
        linkView.setGravity(Gravity.CENTER);
        linkView.setTextSize(0, (float) linkTextSize);
        linkView.setText(R.string.athletics_btn_2);
        linkView.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG | linkView.getPaintFlags());
        linkView.setTextColor(Dimens.textColor);
        linkView.setPadding(linkPadding, linkPadding, linkPadding, linkPadding);
        RelativeLayout.LayoutParams linkParams = new RelativeLayout.LayoutParams(-2, -2);
        linkParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        linkParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // The margins are a quarter and a half of btnHeight, 28 and 56 for 113.
        linkParams.topMargin = btnHeight / 4;
        linkParams.bottomMargin = btnHeight / 2;
        overlay.addView(linkView, linkParams);
        // Tapping the link only hides the overlay, through ClickRouter type 0.
        linkView.setOnClickListener(new ClickRouter(0, overlay));
        Button startButton = new Button(activity);
        startButton.setId(View.generateViewId());
        startButton.setText(R.string.athletics_btn_1);
        startButton.setTypeface(FontLib.ROBOTO_REGULAR.typeface(activity));
        // Despite its name, btnWidth serves as the button's text size in pixels and as its side
        // padding.
        startButton.setTextSize(0, (float) btnWidth);
        startButton.setGravity(Gravity.CENTER);
        startButton.setAllCaps(true);
        startButton.setPadding(btnWidth, 0, btnWidth, 0);
        GradientDrawable btnBg = new GradientDrawable();
        btnBg.setShape(GradientDrawable.RECTANGLE);
        // Corners are rounded at 10% of the height, 11.3 pixels for 113.
        btnBg.setCornerRadius((float) btnHeight * 0.1f);
        btnBg.setColor(Color.rgb(1, 135, 95));
        startButton.setBackground(btnBg);
        // Wraps its width and sits centred directly above the link.
        RelativeLayout.LayoutParams btnParams = new RelativeLayout.LayoutParams(-2, btnHeight);
        btnParams.addRule(RelativeLayout.ABOVE, linkView.getId());
        btnParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        overlay.addView(startButton, btnParams);
        // MenuClickHandler action 0 opens the other app's store listing, falling back to a web
        // page.
        startButton.setOnClickListener(new MenuClickHandler(0, activity));
        overlay.setId(View.generateViewId());
        // The overlay starts hidden and is added after the pager, so when made visible it covers
        // the screen above it.
        overlay.setVisibility(GONE);
        addView(overlay, new RelativeLayout.LayoutParams(-1, -1));
    }

    /**
     * Refreshes the info panel's header stats and labels and sets the home page to WEEK before its
     * test panel and phase view update. It then invalidates the timer page's view so it redraws.
     */
    public final void resetWeekly() {
        infoPanel.header.refreshStats();
        infoPanel.header.refreshLabels();
        WorkoutPage home = infoPanel.pager.homePage;
        home.phase = WorkoutPage.Phase.WEEK;
        home.testPanel.refresh();
        home.updatePhase();
        infoPanel.pager.timerPage.view.invalidate();
    }
}

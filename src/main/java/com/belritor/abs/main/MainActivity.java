/*
 * Hosts the app's main screen and drives its sit-ups test and workout cycle. onCreate sizes the
 * shared Dimens values from the display, builds the HomeView, restores a test or workout left
 * running in saved preferences, and starts an in-app review request. applyExercise points every
 * page at SITUPS, and selectProfile then reloads the profile into each page using the exercise
 * that page holds, so applyExercise has to run first. startTest and saveTestResult open and close
 * a test through the state_test_started and state_test_value keys. onPause and onResume keep the
 * static flags and counters in step with the activity's lifecycle.
 */
package com.belritor.abs.main;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import ads.AdManager;

import base.BaseActivity;

import app.purchase.PurchaseDialog;

import callbacks.FailureListener;

import com.google.android.gms.internal.ads.sk0;
import com.google.android.gms.internal.consent_sdk.u_2;
import com.google.android.gms.internal.consent_sdk.w_2;
import com.belritor.abs.R;

import common.ReviewCallback;
import app.text.StringBuilders;
import common.TextFormat;

import consent.ConsentOptions;

import data.ProfileLookup;

import flow.FlowOptions;

import app.history.HistoryPage;
import history.ReviewSuccessListener;

import app.exercise.ActionRunnable;
import app.exercise.ContentLayout;
import app.exercise.CustomView;
import app.exercise.DialogActionListener;
import app.exercise.DialogButtonListener;
import app.exercise.DialogClickHandler;
import app.exercise.DialogHelper;
import app.exercise.HeaderView;
import app.exercise.HomeView;
import app.exercise.MainPager;
import home.RateNowListener;

import app.model.Exercise;
import model.LevelPlan;
import model.Milestone;
import app.model.Profile;
import model.Schedule;

import moreapps.MoreAppsList;
import moreapps.MoreAppsPage;

import app.storage.PrefStore;

import app.profile.ProfilePage;

import request.ConsentChecker;
import request.RequestParams;

import review.ReviewClient;
import review.ReviewError;
import review.ReviewRequestTask;

import service.Logger;
import service.ServiceConnector;
import service.ServiceTask;
import service.SignatureCheck;

import app.reminder.ReminderPage;

import tasks.PendingResult;
import tasks.ResultSource;
import tasks.TaskRunners;

import app.timer.TimerPage;

import training.RestTimerView;
import training.CompletionDialog;
import training.CountPanel;
import training.DismissListener;
import training.PlanPanel;
import training.ResultDialog;
import training.StatusPanel;
import training.TestPanel;
import training.TipPanel;
import training.TotalPanel;
import workout.ValueView;
import training.ViewHolder;
import training.WorkoutPage;
import training.WorkoutPanel;

import ui.Dimens;
import ui.FontLib;

import app.workout.JumpTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class MainActivity extends BaseActivity {
    /**
     * onResume writes the saved state_test_value into this counter when pendingRestore is set and
     * no workout is running; it is null-checked first, since it may be unset.
     */
    public static ValueView testCounter;
    /**
     * onResume writes the saved state_workout_value into this counter when pendingRestore is set
     * and a workout is running; it is null-checked first.
     */
    public static ValueView workoutCounter;
    /**
     * True from onResume until the next onPause.
     */
    public static volatile boolean visible;
    /**
     * onPause clears this flag and onResume consumes it once, so it only takes effect if it is set
     * after the most recent onPause.
     */
    public static volatile boolean pendingRestore;
    /**
     * Built in onCreate; the other methods reach every page through homeView.infoPanel, so none of
     * them may run before onCreate.
     */
    public HomeView homeView;
    /**
     * Every use here is null-checked: it is released in onDestroy and paused and resumed with the
     * activity's lifecycle.
     */
    public CustomView customView;

    /**
     * Saves the selection, then gives each page and panel the profile loaded for its own exercise
     * and refreshes it; the JUMPS height is chosen when that is the panel's exercise, otherwise
     * the base height.
     */
    public final void selectProfile(Profile profile) {
        int workoutHeight;
        int countHeight;
        // A null profile is stored as 0, the same value that onBackPressed and applyExercise write
        // to clear the selection.
        PrefStore.putInt(profile == null ? 0 : profile.id, this, "state_selected_profile");
        ContentLayout contentLayout = this.homeView.infoPanel;
        contentLayout.tabHost = PrefStore.loadProfile(contentLayout.activity, contentLayout.tabSelector);
        HeaderView headerView = contentLayout.header;
        headerView.profile = PrefStore.loadProfile(headerView.activity, headerView.exercise);
        headerView.refreshLabels();
        headerView.refreshStats();
        MainPager mainPager = contentLayout.pager;
        WorkoutPage workoutPage = mainPager.homePage;
        workoutPage.profile = PrefStore.loadProfile(workoutPage.context, workoutPage.exercise);
        WorkoutPanel workoutPanel = workoutPage.panel;
        if (workoutPanel.exercise == Exercise.JUMPS) {
            workoutHeight = workoutPanel.jumpHeight;
        } else {
            workoutHeight = workoutPanel.baseHeight;
        }
        // The layout height and the gauge height are set from the same value, so the drawn gauge
        // matches the space the panel takes.
        workoutPanel.layoutParams.height = workoutHeight;
        workoutPanel.gauge.setHeight(workoutHeight);
        workoutPanel.invalidate();
        CountPanel countPanel = workoutPage.countPanel;
        countPanel.profile = PrefStore.loadProfile(countPanel.activity, countPanel.exercise);
        if (countPanel.exercise == Exercise.JUMPS) {
            countHeight = countPanel.jumpHeight;
        } else {
            countHeight = countPanel.baseHeight;
        }
        // One height drives the gauge, the bar, the rest timer and, below, the top margin, so all
        // of them stay aligned.
        countPanel.gaugeParams.height = countHeight;
        countPanel.gauge.setHeight(countHeight);
        countPanel.barParams.height = countHeight;
        RestTimerView restTimer = countPanel.timer;
        restTimer.layoutParams.height = countHeight;
        // The timer text is sized against the sample 59:59, the widest minutes:seconds value, with
        // the second argument capped at min(maxTimerWidth, 0.8 × height); for example, countHeight
        // 150 and maxTimerWidth 200 give 120.
        float textSize = Dimens.fitTextSize("59:59", (int) Math.min(Dimens.maxTimerWidth, countHeight * 0.8d), Dimens.screenWidth * 0.53f, FontLib.ROBOTO_LIGHT.typeface(restTimer.context));
        // Unit 0 is COMPLEX_UNIT_PX, so the size computed in pixels is applied as it is.
        restTimer.textView.setTextSize(0, textSize);
        restTimer.invalidate();
        // The top margin equals the panel height, which places the content under the gauge area.
        countPanel.topParams.topMargin = countHeight;
        countPanel.invalidate();
        ViewHolder viewHolder = workoutPage.holder;
        PrefStore.loadProfile(viewHolder.activity, viewHolder.exercise);
        TestPanel testPanel = workoutPage.testPanel;
        testPanel.profile = PrefStore.loadProfile(testPanel.activity, testPanel.exercise);
        testPanel.refresh();
        workoutPage.refresh();
        ProfilePage profilePage = mainPager.profilePage;
        profilePage.profile = PrefStore.loadProfile(profilePage.context, profilePage.exercise);
        profilePage.refresh();
        TimerPage timerPage = mainPager.timerPage;
        timerPage.profile = PrefStore.loadProfile(timerPage.context, timerPage.exercise);
        timerPage.view.invalidate();
        ReminderPage settingsPage = mainPager.settingsPage;
        settingsPage.profile = PrefStore.loadProfile(settingsPage.context, settingsPage.exercise);
        settingsPage.refresh();
    }

    /**
     * Records a finished test. It clears the test state, appends the result to the history, moves
     * the week forward when the goal was missed, recomputes the milestone and the next target,
     * rebuilds the plans, refreshes the pages and shows a dialog.
     */
    public final void saveTestResult(int result) {
        Exercise exercise = Exercise.SITUPS;
        Profile loadProfile = PrefStore.loadProfile(this, exercise);
        int target = loadProfile.target;
        // A running jump tracker is stopped before the test is closed.
        if (JumpTracker.active) {
            JumpTracker.stop(this);
        }
        // Clears both keys that startTest set, so a later onCreate no longer restores this test.
        PrefStore.putInt(0, this, "state_test_started");
        PrefStore.putInt(0, this, "state_test_value");
        PrefStore.isPremium(this);
        // Computed before setWeek runs below; a test taken on week 1, day 1 never moves the week
        // forward.
        boolean firstWeekFirstDay = PrefStore.getWeek(this, loadProfile) == 1 && PrefStore.getDay(this, loadProfile) == 1;
        PrefStore.setLastResult(this, loadProfile, result);
        // The stored history gets the new result appended and is written back as values each
        // followed by a semicolon, e.g. [10, 12] plus 15 becomes "10;12;15;".
        ArrayList results = PrefStore.getResults(this, loadProfile);
        results.add(Integer.valueOf(result));
        StringBuilder sb = new StringBuilder();
        Iterator it2 = results.iterator();
        while (it2.hasNext()) {
            sb.append(((Integer) it2.next()).toString());
            sb.append(";");
        }
        PrefStore.putString(this, "test_history" + PrefStore.profileKey(loadProfile), sb.toString());
        // Below the target, the plan moves to day 1 of the next week: with target 100 and result
        // 40 in week 3, it goes to week 4, day 1.
        if (!firstWeekFirstDay && result < target) {
            PrefStore.setWeek(this, loadProfile, PrefStore.getWeek(this, loadProfile) + 1);
            PrefStore.setDay(this, loadProfile, 1);
        }
        // Read before setMilestone overwrites it, so the old and new levels can be compared for
        // the dialog below.
        int previousLevel = PrefStore.getPreviousLevel(this, loadProfile);
        Milestone milestone = Milestone.forReps(loadProfile, result);
        int level = milestone.level();
        PrefStore.setMilestone(this, loadProfile, level);
        // For any milestone other than LEVEL20, the next target is the reps needed for level + 1;
        // at LEVEL20 the code uses the profile's own target instead.
        if (milestone != Milestone.LEVEL20) {
            PrefStore.setNextTarget(this, loadProfile, Milestone.repsFor(Milestone.byLevel(level + 1), loadProfile));
        } else {
            PrefStore.setNextTarget(this, loadProfile, loadProfile.target);
        }
        // Replaces all three day plans with ones scaled to this result.
        createPlans(loadProfile, result);
        ContentLayout contentLayout = this.homeView.infoPanel;
        HeaderView headerView = contentLayout.header;
        headerView.refreshStats();
        headerView.refreshLabels();
        MainPager mainPager = contentLayout.pager;
        WorkoutPage workoutPage = mainPager.homePage;
        // Once the count reaches the target the page shows COMPLETE; otherwise it goes back to the
        // weekly view and the test panel is refreshed.
        if (PrefStore.getCount(workoutPage.context, workoutPage.profile) >= workoutPage.profile.target) {
            workoutPage.phase = WorkoutPage.Phase.COMPLETE;
        } else {
            workoutPage.phase = WorkoutPage.Phase.WEEK;
            workoutPage.testPanel.refresh();
        }
        workoutPage.updatePhase();
        mainPager.profilePage.refresh();
        mainPager.timerPage.view.invalidate();
        // A missed target shows the completion dialog, whose cancel listener gets the level
        // direction; reaching the target shows ResultDialog.
        if (result < target) {
            // Gives 1 if the level rose, -1 if it fell and 0 if it stayed the same; for example, a
            // previous level of 3 and a new level of 5 give 1.
            int levelDirection = previousLevel < level ? 1 : previousLevel > level ? -1 : 0;
            CompletionDialog completionDialog = new CompletionDialog(this);
            completionDialog.setContentView(completionDialog.new ContentView(this));
            completionDialog.setCancelable(true);
            completionDialog.setOnCancelListener(new DismissListener(levelDirection, this));
            completionDialog.show();
        } else {
            new ResultDialog(this).show();
        }
        // Reloaded so the leaderboard step reads the values just saved.
        Profile loadProfile2 = PrefStore.loadProfile(this, exercise);
        // An empty lboard_login skips the leaderboard step entirely.
        String login = getSharedPreferences("powerups_abs_prefs", Context.MODE_PRIVATE).getString("lboard_login", "");
        if (loadProfile2.leaderboardEnabled && !"".equals(login)) {
            int count = PrefStore.getCount(this, loadProfile2);
            // The count as a percent of the target: a count of 80 against a target of 100 gives
            // 80.
            float percent = ((PrefStore.getCount(this, loadProfile2) * 1.0f) / loadProfile2.target) * 100.0f;
            // Whole days since app_start, which onCreate writes once; if app_start were 0, this
            // would count from the epoch.
            int daysSinceStart = (int) (((float) (System.currentTimeMillis() - getSharedPreferences("powerups_abs_prefs", Context.MODE_PRIVATE).getLong("app_start", 0L))) / 86400000L);
            int week = PrefStore.getWeek(this, loadProfile2);
            // A high score only counts after enough days and weeks of training
            if (percent > 50.0f && ((percent <= 50.0f || percent > 75.0f || (daysSinceStart <= 7 || week <= 1)) && ((percent <= 75.0f || percent > 90.0f || (daysSinceStart <= 14 || week <= 2)) && (percent <= 90.0f || (daysSinceStart <= 21 || week <= 3))))) {
                // Reached when a band is hit too early: above 50 up to 75 percent needs more than
                // 7 days and a week above 1, above 75 up to 90 needs more than 14 days and a week
                // above 2, and above 90 needs more than 21 days and a week above 3. For example,
                // 80 percent on day 10 gives a score of 0.
                count = 0;
            }
            HashMap hashMap = new HashMap();
            hashMap.put("act", "setscore");
            hashMap.put("uid", login);
            hashMap.put("app", loadProfile2.appName);
            hashMap.put("score", String.valueOf(count));
        }
        // The ad is shown after the result dialog has been opened.
        AdManager.showAd(this);
    }

    /**
     * Starts a sit-ups test unless the free-week limit blocks it; skipAd set to true leaves out
     * the ad preparation.
     */
    public final void startTest(boolean skipAd) {
        Profile loadProfile = PrefStore.loadProfile(this, Exercise.SITUPS);
        // FREE_WEEKS defaults to 9999, so in practice there is no limit unless the key is stored;
        // with FREE_WEEKS 4, a non-premium user in week 5 gets the purchase dialog and no test
        // starts.
        if (!PrefStore.isPremium(this) && PrefStore.getWeek(this, loadProfile) > getSharedPreferences("powerups_abs_prefs", 0).getInt("FREE_WEEKS", 9999)) {
            new PurchaseDialog(this).show();
            return;
        }
        // Saves the current count as the test value and marks the test as started; onCreate reads
        // these keys back to restore a test that was interrupted.
        PrefStore.putInt(PrefStore.getCount(this, loadProfile), this, "state_test_value");
        PrefStore.putInt(1, this, "state_test_started");
        ContentLayout contentLayout = this.homeView.infoPanel;
        if (contentLayout.tabHost.leaderboardEnabled) {
            contentLayout.header.refreshLeaderboard();
        }
        WorkoutPage workoutPage = contentLayout.pager.homePage;
        WorkoutPanel workoutPanel = workoutPage.panel;
        // The gauge reads back the value just stored, the same way the restore path in onCreate
        // does.
        workoutPanel.gauge.setValue(PrefStore.getInt(0, workoutPanel.context, "state_test_value"));
        workoutPage.phase = WorkoutPage.Phase.TEST;
        workoutPage.updatePhase();
        if (!skipAd) {
            AdManager.prepareAd(this);
        }
        PrefStore.isPremium(this);
    }

    public final void refreshPlan() {
        this.homeView.infoPanel.pager.homePage.planPanel.refresh();
    }

    @Override
    public final void onBackPressed() {
        Profile loadProfile = PrefStore.loadProfile(this, Exercise.SITUPS);
        if (PrefStore.isTestRunning(this) || PrefStore.isWorkoutRunning(this)) {
            MainPager mainPager = this.homeView.infoPanel.pager;
            // A running session is never left directly; DialogClickHandler with the pager decides
            // what happens after the yes/no choice.
            DialogHelper.showDialog(mainPager.activity, -1, R.string.dlg_interrupt_message, R.string.btn_yes, R.string.btn_no, new DialogClickHandler(mainPager, 0));
            return;
        }
        // On any tab after the first, back only returns to tab 0.
        if (getSharedPreferences("powerups_abs_prefs", Context.MODE_PRIVATE).getInt("state_selected_tab", 0) > 0) {
            this.homeView.infoPanel.pager.setCurrentItem(0);
            return;
        }
        // When a sit-ups profile loads, back clears the selection and shows the profile tab
        // instead of leaving.
        if (loadProfile != null) {
            PrefStore.putInt(0, this, "state_selected_profile");
            this.homeView.infoPanel.showProfileTab(false);
        } else if (getSharedPreferences("powerups_abs_prefs", Context.MODE_PRIVATE).getInt("app_rated", 0) == 1) {
            // app_rated equal to 1 lets back finish the activity normally.
            super.onBackPressed();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_DeviceDefault_Dialog_Alert);
            builder.setTitle(R.string.dialog_rate_title);
            RelativeLayout relativeLayout = new RelativeLayout(this);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
            relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
            // The banner is 80% of the screen width and 0.375 times that width in height: a 1080
            // px screen gives 864 × 324.
            int imageWidth = (int) (Dimens.screenWidth * 0.8d);
            int imageHeight = (int) (imageWidth * 0.375d);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(imageWidth, imageHeight);
            // Rule 9 is ALIGN_PARENT_LEFT.
            layoutParams.addRule(9);
            ImageView imageView = new ImageView(this);
            imageView.setBackgroundResource(R.mipmap.dlg_rate);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            relativeLayout.addView(imageView, layoutParams);
            builder.setView(relativeLayout);
            builder.setPositiveButton(R.string.dialog_rate_btn1, new RateNowListener(this));
            builder.setNeutralButton(R.string.dialog_rate_btn2, new DialogActionListener(this, 0));
            builder.setNegativeButton(R.string.dialog_rate_btn3, new DialogButtonListener(this, 0));
            // The dialog cannot be cancelled, so it closes only through one of its three buttons.
            builder.setCancelable(false);
            builder.create().show();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Flag 128 is the window's keep-screen-on flag.
        getWindow().addFlags(128);
        float previousDensity = Dimens.density;
        Dimens.density = getResources().getDisplayMetrics().density;
        Dimens.screenWidth = getResources().getDisplayMetrics().widthPixels;
        Dimens.screenHeight = getResources().getDisplayMetrics().heightPixels;
        PrefStore.getInt(0, this, Dimens.screenHeight + "_" + Dimens.screenWidth);
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int identifier2 = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        // A missing system dimension has identifier 0 and counts as 0 px.
        int dimensionPixelSize = identifier > 0 ? getResources().getDimensionPixelSize(identifier) : 0;
        int dimensionPixelSize2 = identifier2 > 0 ? getResources().getDimensionPixelSize(identifier2) : 0;
        // From API 35 on, the status and navigation bar heights are taken out of the usable
        // height: 2400 − 80 − 120 = 2200. If both read 0, 97% of the height is used instead.
        if (Build.VERSION.SDK_INT >= 35) {
            int barsHeight = dimensionPixelSize + dimensionPixelSize2;
            if (barsHeight > 0) {
                Dimens.screenHeight -= barsHeight;
            } else {
                Dimens.screenHeight = (int) (Dimens.screenHeight * 0.97d);
            }
        }
        // From API 36 on, a landscape screen gets a centred 9.5:16 column: width 2400 and height
        // 1080 give a column of 641 and insetX (2400 − 641) / 2 = 879.
        if (Build.VERSION.SDK_INT >= 36) {
            int width = Dimens.screenWidth;
            int height = Dimens.screenHeight;
            if (width > height) {
                int columnWidth = (int) ((height / 16.0d) * 9.5d);
                Dimens.insetX = (width - columnWidth) / 2;
                Dimens.screenWidth = columnWidth;
            } else {
                Dimens.insetX = 0;
            }
        }
        // Fitted to the longest of these labels within 80% of the (possibly narrowed) width, so
        // this must come after the width adjustments above.
        Dimens.textSize = Dimens.fitTextSize(Dimens.longestText(this, new int[]{R.string.dialog_congrats_title, R.string.tab_workout_start_title, R.string.tab_workout_test_title, R.string.tab_workout_plan_title, R.string.tab_profile_title, R.string.lbl_workout, R.string.lbl_rest_time, R.string.lbl_plank_time, R.string.lbl_walk_time, R.string.lbl_run_time, R.string.tab_goals_title, R.string.tab_stats_title, R.string.tab_leaderboard_title, R.string.tab_reminders_title, R.string.tab_cleardata_title, R.string.tab_moreapps_title}), Dimens.dp(50), Dimens.screenWidth * 0.8f, FontLib.ROBOTO_LIGHT.typeface(this));
        // Capped at dp(26); the large size is 2.3 times the result and the small one is
        // min(dp(22), 0.9 times it). A size of 40 gives a large size of 92.
        Dimens.textSize = Math.min(Dimens.dp(26), Dimens.textSize);
        Dimens.bigTextSize = (int) (Dimens.textSize * 2.3d);
        Dimens.smallTextSize = (int) Math.min(Dimens.dp(22), Dimens.textSize * 0.9d);
        Dimens.margin = Dimens.dp(20);
        Dimens.buttonHeight = Dimens.dp(47);
        Dimens.dialogWidth = (int) (Dimens.screenWidth * 0.8d);
        Dimens.padding = Dimens.dp(20);
        Dimens.smallGap = Dimens.dp(10);
        // dp(20) + dp(10), i.e. dp(30).
        Dimens.sideMargin = (int) (Dimens.padding + Dimens.smallGap);
        Dimens.barHeight = Dimens.dp(55);
        Dimens.maxTimerWidth = Dimens.dp(100);
        HomeView homeView = new HomeView(this);
        this.homeView = homeView;
        setContentView(homeView);
        if (Build.VERSION.SDK_INT >= 35) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        }
        // app_start is written only on the first launch; saveTestResult measures the days since
        // then.
        if (getSharedPreferences("powerups_abs_prefs", Context.MODE_PRIVATE).getLong("app_start", 0L) == 0) {
            long currentTimeMillis = System.currentTimeMillis();
            SharedPreferences.Editor edit = getSharedPreferences("powerups_abs_prefs", Context.MODE_PRIVATE).edit();
            edit.putLong("app_start", currentTimeMillis);
            edit.apply();
        }
        Intent intent = getIntent();
        // A launch from a reminder needs all three extras non-zero; if any is missing, the launch
        // is treated as a normal one.
        boolean fromReminder = intent != null && intent.getIntExtra("REMINDER", 0) != 0 && intent.getIntExtra("APP", 0) != 0 && intent.getIntExtra("PROFILE", 0) != 0;
        Exercise exercise = Exercise.SITUPS;
        Profile loadProfile = PrefStore.loadProfile(this, exercise);
        // With no session running, the exercise is applied and, for a reminder launch, the profile
        // id from the intent is looked up; a null lookup result leaves no profile selected.
        if (!PrefStore.isTestRunning(this) && !PrefStore.isWorkoutRunning(this)) {
            if (fromReminder) {
                applyExercise(exercise);
                Profile find = ProfileLookup.find(this, exercise, intent.getIntExtra("PROFILE", 0));
                if (find != null) {
                    selectProfile(find);
                }
            } else {
                applyExercise(exercise);
            }
        } else {
            applyExercise(exercise);
            if (loadProfile != null) {
                selectProfile(loadProfile);
                // A test is restored the way startTest shows it, but the saved value is not
                // overwritten and premium is not checked again.
                if (PrefStore.isTestRunning(this)) {
                    ContentLayout contentLayout = this.homeView.infoPanel;
                    if (contentLayout.tabHost.leaderboardEnabled) {
                        contentLayout.header.refreshLeaderboard();
                    }
                    WorkoutPage workoutPage = contentLayout.pager.homePage;
                    WorkoutPanel workoutPanel = workoutPage.panel;
                    workoutPanel.gauge.setValue(PrefStore.getInt(0, workoutPanel.context, "state_test_value"));
                    workoutPage.phase = WorkoutPage.Phase.TEST;
                    workoutPage.updatePhase();
                } else if (PrefStore.isWorkoutRunning(this)) {
                    ContentLayout contentLayout2 = this.homeView.infoPanel;
                    contentLayout2.header.refreshLeaderboard();
                    MainPager mainPager = contentLayout2.pager;
                    mainPager.setCurrentItem(0);
                    WorkoutPage workoutPage2 = mainPager.homePage;
                    CountPanel countPanel = workoutPage2.countPanel;
                    MainActivity mainActivity = countPanel.activity;
                    int workoutIndex = PrefStore.getWorkoutIndex(mainActivity);
                    // The day plan is a space-separated reps string as written by createPlans, so
                    // "30 25 20" becomes {30, 25, 20}; each token must parse as an int or parseInt
                    // throws.
                    String[] split = PrefStore.getDayPlan(mainActivity, countPanel.profile, workoutIndex).split(" ");
                    countPanel.active = true;
                    // The panel's target is filled from the plan's rest value for this workout
                    // index.
                    countPanel.target = PrefStore.getPlanRest(mainActivity, countPanel.profile, workoutIndex);
                    countPanel.reps = new int[split.length];
                    for (int i7 = 0; i7 < split.length; i7++) {
                        countPanel.reps[i7] = Integer.parseInt(split[i7]);
                    }
                    if (countPanel.exercise == Exercise.JUMPS) {
                        // Jump sensitivity defaults to 75 when it has never been saved.
                        countPanel.sensitivityBar.setProgress(PrefStore.getInt(75, mainActivity, "jumps_sensitivity"));
                    }
                    int savedValue = PrefStore.getInt(0, mainActivity, "state_workout_value");
                    // The reset happens first, and the saved count is applied to the gauge after
                    // it.
                    countPanel.reset();
                    countPanel.gauge.setValue(savedValue);
                    workoutPage2.phase = WorkoutPage.Phase.WORKOUT;
                    workoutPage2.updatePhase();
                }
            }
        }
        ReviewCallback reviewCallback = new ReviewCallback(8, this);
        ReviewClient reviewClient = new ReviewClient(this);
        FlowOptions flowOptions = new FlowOptions();
        ServiceConnector connector = reviewClient.connector;
        PendingResult reviewResult;
        // Without a service connector, the review result fails right away with code -2.
        if (connector != null) {
            Logger signatureLogger = SignatureCheck.LOGGER;
            // The review flow needs a genuine, enabled and recent enough Play Store
            int versionCode = 0;
            try {
                // Flag 64 is GET_SIGNATURES. If the com.android.vending package is missing,
                // disabled or fails SignatureCheck, versionCode stays 0 and the check below fails.
                PackageInfo packageInfo = getPackageManager().getPackageInfo("com.android.vending", 64);
                ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                if (applicationInfo != null && applicationInfo.enabled && SignatureCheck.isTrusted(packageInfo.signatures)) {
                    versionCode = packageInfo.versionCode;
                }
            } catch (PackageManager.NameNotFoundException unused) {
                versionCode = 0;
            }
            // Below the required store version, the result fails with code -6; the message is
            // logged only when ERROR (priority 6) logging is on for the PlayCore tag.
            if (versionCode < 82380000) {
                Logger logger = ReviewClient.LOGGER;
                Object[] objArr = {-6};
                if (Log.isLoggable("PlayCore", 6)) {
                    Log.e("PlayCore", Logger.format(logger.tag, "onError(%d)", objArr));
                }
                ReviewError reviewError = new ReviewError(-6);
                reviewResult = new PendingResult<>();
                reviewResult.setFailure(reviewError);
            } else {
                // Otherwise the request runs on the connector's handler, and reviewResult
                // completes later through resultSource.
                ResultSource resultSource = new ResultSource<>();
                ReviewRequestTask requestTask = new ReviewRequestTask(reviewClient, resultSource, resultSource, flowOptions);
                ServiceTask serviceTask = new ServiceTask(connector, resultSource, resultSource, requestTask);
                connector.handler().post(serviceTask);
                reviewResult = resultSource.result;
            }
        } else {
            Logger logger = ReviewClient.LOGGER;
            Object[] objArr = {-2};
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", Logger.format(logger.tag, "onError(%d)", objArr));
            }
            ReviewError reviewError = new ReviewError(-2);
            reviewResult = new PendingResult<>();
            reviewResult.setFailure(reviewError);
        }
        ReviewSuccessListener successListener = new ReviewSuccessListener(this, reviewCallback);
        w_2 mainExecutor = TaskRunners.MAIN;
        // Both outcomes are delivered on the TaskRunners.MAIN executor to listeners that share
        // reviewCallback.
        reviewResult.addSuccessListener(mainExecutor, successListener);
        reviewResult.addFailureListener(mainExecutor, new FailureListener(6, reviewCallback));
        // Posted to the view's message queue, so it runs after onCreate has returned.
        this.homeView.post(new ActionRunnable(0, this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CustomView customView = this.customView;
        if (customView != null) {
            customView.release();
        }
    }

    /**
     * Pauses the custom view's rendering and marks the activity as hidden; it also drops any
     * pending counter restore.
     */
    @Override
    public final void onPause() {
        super.onPause();
        CustomView customView = this.customView;
        if (customView != null) {
            customView.pauseFlag.set(true);
            // setPaused(false) is called on the renderer only when a renderer exists and its
            // surface is not yet ready.
            if (customView.renderer != null && !customView.surfaceReady.get()) {
                customView.renderer.setPaused(false);
            }
            View view = customView.view;
            if (view instanceof GLSurfaceView) {
                ((GLSurfaceView) view).onPause();
            }
        }
        pendingRestore = false;
        visible = false;
    }

    /**
     * Resumes the GL view before clearing pauseFlag, the reverse of the order used in onPause,
     * then runs the consent checks and restores a counter if one was requested.
     */
    @Override
    public final void onResume() {
        super.onResume();
        CustomView customView = this.customView;
        if (customView != null) {
            View view = customView.view;
            if (view instanceof GLSurfaceView) {
                ((GLSurfaceView) view).onResume();
            }
            customView.pauseFlag.set(false);
        }
        visible = true;
        // Two consent checks run, each with its own options and callback; any exception is
        // swallowed, so a consent failure never stops the resume.
        try {
            ConsentOptions consentOptions = new ConsentOptions();
            RequestParams.Builder builder = new RequestParams.Builder(this);
            builder.callback = new StringBuilders(25);
            builder.options = consentOptions;
            ConsentChecker checker = builder.build();
            checker.check(new u_2(this, checker));
            ConsentOptions consentOptions2 = new ConsentOptions();
            RequestParams.Builder builder2 = new RequestParams.Builder(this);
            builder2.callback = new StringBuilders(25);
            builder2.options = consentOptions2;
            ConsentChecker checker2 = builder2.build();
            checker2.check(new sk0(this, 23, checker2));
        } catch (Exception unused) {
        }
        PrefStore.isTestRunning(this);
        boolean isWorkoutRunning = PrefStore.isWorkoutRunning(this);
        // The flag is cleared before the restore, so the restore runs at most once per set; a
        // failure while restoring is ignored.
        if (pendingRestore) {
            pendingRestore = false;
            try {
                if (isWorkoutRunning) {
                    ValueView valueState = workoutCounter;
                    if (valueState != null) {
                        valueState.setValue(getSharedPreferences("powerups_abs_prefs", Context.MODE_PRIVATE).getInt("state_workout_value", 0));
                    }
                } else {
                    ValueView valueState2 = testCounter;
                    if (valueState2 != null) {
                        valueState2.setValue(getSharedPreferences("powerups_abs_prefs", Context.MODE_PRIVATE).getInt("state_test_value", 0));
                    }
                }
            } catch (Exception unused2) {
            }
        }
    }

    /**
     * Builds three day plans from the test result and stores them under plan indexes 1–3, each
     * with its reps list, rest time, an uncompleted flag and an empty label.
     */
    public final void createPlans(Profile profile, int result) {
        // Takes the base from the first Schedule whose profileId matches; when none matches, base
        // stays 0.
        Schedule[] values = Schedule.values();
        int length = values.length;
        float base = 0.0f;
        int i4 = 0;
        while (true) {
            if (i4 >= length) {
                break;
            }
            Schedule schedule = values[i4];
            if (schedule.profileId() == profile.id) {
                base = schedule.base();
                break;
            }
            i4++;
        }
        ArrayList arrayList = new ArrayList();
        // Computes eight rep counts for the values 45 through 80 in steps of 5; each plan then
        // uses five of them in descending order.
        int reps45 = Schedule.compute(base, result, 45);
        int reps50 = Schedule.compute(base, result, 50);
        int reps55 = Schedule.compute(base, result, 55);
        int reps60 = Schedule.compute(base, result, 60);
        int reps65 = Schedule.compute(base, result, 65);
        int reps70 = Schedule.compute(base, result, 70);
        int reps75 = Schedule.compute(base, result, 75);
        int reps80 = Schedule.compute(base, result, 80);
        // The result rounded down to a multiple of 30: 95 gives 90, so the three plans rest 150,
        // 180 and 210.
        int restBase = (result / 30) * 30;
        arrayList.add(new LevelPlan(new int[]{reps70, reps60, reps55, reps50, reps45}, restBase + 60));
        arrayList.add(new LevelPlan(new int[]{reps75, reps65, reps60, reps55, reps50}, restBase + 90));
        arrayList.add(new LevelPlan(new int[]{reps80, reps70, reps65, reps60, reps55}, restBase + 120));
        for (int planIndex = 1; planIndex <= arrayList.size(); planIndex++) {
            LevelPlan levelPlan = (LevelPlan) arrayList.get(planIndex - 1);
            ArrayList<Integer> arrayList2 = levelPlan.reps;
            String repsText = "";
            // Joins the reps with single spaces and no trailing space, e.g. "35 30 27 25 22",
            // which is the format onCreate splits on spaces.
            for (int i7 = 0; i7 < arrayList2.size(); i7++) {
                repsText = StringBuilders.newBuilder(repsText).append(arrayList2.get(i7)).toString();
                if (i7 != arrayList2.size() - 1) {
                    repsText = StringBuilders.concat(repsText, " ");
                }
            }
            PrefStore.setDayComplete(this, profile, planIndex, false);
            PrefStore.setPlanRest(this, profile, planIndex, levelPlan.restSeconds);
            PrefStore.setPlanReps(this, profile, planIndex, repsText);
            PrefStore.setPlanLabel(this, profile, planIndex, "");
        }
    }

    /**
     * Saves the exercise id (0 for null) and clears the selected profile; only that saved id
     * depends on the argument, because every page below is set up for SITUPS.
     */
    public final void applyExercise(Exercise exercise) {
        PrefStore.putInt(exercise == null ? 0 : exercise.id(), this, "state_selected_app");
        PrefStore.putInt(0, this, "state_selected_profile");
        HomeView homeView = this.homeView;
        ContentLayout contentLayout = homeView.infoPanel;
        Exercise situps = Exercise.SITUPS;
        contentLayout.tabSelector = situps;
        HeaderView headerView = contentLayout.header;
        headerView.exercise = situps;
        TextView headerTitle = headerView.titleView;
        headerTitle.setText(R.string.app_name_situps);
        headerView.iconView.setImageResource(R.mipmap.app_situps);
        headerView.workoutButton.setImageResource(R.mipmap.btn_workout_situps);
        headerView.statsButton.setImageResource(R.mipmap.btn_stats_situps);
        headerView.goalButton.setImageResource(R.mipmap.btn_goal_situps);
        headerView.reminderButton.setImageResource(R.mipmap.btn_notification_situps);
        headerView.clearButton.setImageResource(R.mipmap.btn_clear_situps);
        headerView.moreAppsButton.setImageResource(R.mipmap.btn_moreapps_situps);
        int headerColor = headerView.exercise.color();
        headerTitle.setTextColor(headerColor);
        headerView.divider.setBackgroundColor(headerColor);
        ArrayList<ImageView> indicators = headerView.indicators;
        int size = indicators.size();
        for (int i1 = 0; i1 < size; i1++) {
            indicators.get(i1).setBackgroundColor(headerColor);
        }
        headerView.updateButtons();
        MainPager mainPager = contentLayout.pager;
        mainPager.setCurrentItem(0);
        WorkoutPage workoutPage = mainPager.homePage;
        workoutPage.exercise = situps;
        PlanPanel planPanel = workoutPage.planPanel;
        planPanel.exercise = situps;
        int planColor = situps.color();
        planPanel.titleView.setTextColor(planColor);
        // The start button gets a rounded background in the plan colour, with its radius from
        // Dimens.buttonHeight.
        GradientDrawable background = Dimens.roundedBackground(planColor, -1, Dimens.buttonHeight);
        planPanel.startButton.setBackground(background);
        planPanel.weekLabel.setTextColor(planColor);
        planPanel.dayLabel.setTextColor(planColor);
        planPanel.levelLabel.setTextColor(planColor);
        // Scrolls the plan list back to the top over 50 ms.
        planPanel.listView.smoothScrollToPositionFromTop(0, 0, 50);
        StatusPanel statusPanel = workoutPage.statusPanel;
        int statusColor = situps.color();
        statusPanel.titleView.setTextColor(statusColor);
        WorkoutPanel workoutPanel = workoutPage.panel;
        SeekBar sensitivityBar = workoutPanel.sensitivityBar;
        workoutPanel.exercise = situps;
        int panelColor = situps.color();
        workoutPanel.titleView.setTextColor(panelColor);
        workoutPanel.messageView.setText(R.string.tab_workout_test_message_situps);
        // The sensitivity controls are visible only for JUMPS, so with SITUPS they are always
        // GONE.
        boolean panelJumps = workoutPanel.exercise == Exercise.JUMPS;
        workoutPanel.sensitivityLabel.setVisibility(panelJumps ? View.VISIBLE : View.GONE);
        sensitivityBar.setVisibility(panelJumps ? View.VISIBLE : View.GONE);
        sensitivityBar.setProgress(PrefStore.getInt(75, workoutPanel.context, "jumps_sensitivity"));
        TipPanel tipPanel = workoutPage.tipPanel;
        tipPanel.titleView.setTextColor(situps.color());
        tipPanel.messageView.setText(R.string.tab_workout_test_message_situps);
        CountPanel countPanel = workoutPage.countPanel;
        View anchorView = countPanel.anchorView;
        countPanel.exercise = situps;
        int countColor = situps.color();
        countPanel.titleView.setTextColor(countColor);
        // Builds an HTML font tag from the colour's RGB in lowercase hex: colour 0xFF3399CC gives
        // "<font color='#3399cc'>".
        countPanel.fontTag = TextFormat.join("<font color='", String.format("#%02x%02x%02x", Integer.valueOf(Color.red(countColor)), Integer.valueOf(Color.green(countColor)), Integer.valueOf(Color.blue(countColor))), "'>");
        boolean countJumps = countPanel.exercise == Exercise.JUMPS;
        countPanel.sensitivityLabel.setVisibility(countJumps ? View.VISIBLE : View.GONE);
        countPanel.sensitivityBar.setVisibility(countJumps ? View.VISIBLE : View.GONE);
        int margin = Dimens.dp(20);
        RelativeLayout.LayoutParams layoutParams;
        // Rule 3 is BELOW and 13 is CENTER_IN_PARENT. JUMPS content wraps below the anchor with
        // dp(20) margins; other exercises fill the space and are centred.
        if (countPanel.exercise == Exercise.JUMPS) {
            layoutParams = new RelativeLayout.LayoutParams(-1, -2);
            layoutParams.addRule(3, anchorView.getId());
            layoutParams.setMargins(margin, margin, margin, 0);
        } else {
            layoutParams = new RelativeLayout.LayoutParams(-1, -1);
            layoutParams.addRule(3, anchorView.getId());
            layoutParams.addRule(13);
        }
        countPanel.contentView.setLayoutParams(layoutParams);
        ViewHolder viewHolder = workoutPage.holder;
        viewHolder.exercise = situps;
        TextView totalLabel = viewHolder.totalLabel;
        totalLabel.setTextColor(situps.color());
        totalLabel.setText(R.string.lbl_total_situps);
        int holderColor = viewHolder.exercise.color();
        TextFormat.join("<font color='", String.format("#%02x%02x%02x", Integer.valueOf(Color.red(holderColor)), Integer.valueOf(Color.green(holderColor)), Integer.valueOf(Color.blue(holderColor))), "'>");
        TotalPanel totalPanel = workoutPage.totalPanel;
        int totalColor = situps.color();
        totalPanel.titleView.setTextColor(totalColor);
        TestPanel testPanel = workoutPage.testPanel;
        testPanel.exercise = situps;
        testPanel.titleView.setTextColor(situps.color());
        testPanel.imageView.setImageResource(R.mipmap.img_test_situps);
        testPanel.messageView.setText(R.string.tab_workout_test_message_situps);
        ProfilePage profilePage = mainPager.profilePage;
        profilePage.exercise = situps;
        int profileColor = situps.color();
        profilePage.titleView.setTextColor(profileColor);
        profilePage.subtitleView.setTextColor(profileColor);
        TimerPage timerPage = mainPager.timerPage;
        timerPage.exercise = situps;
        int timerColor = situps.color();
        timerPage.titleView.setTextColor(timerColor);
        timerPage.paint.setColor(timerColor);
        timerPage.bar.setBackgroundColor(timerColor);
        ReminderPage settingsPage = mainPager.settingsPage;
        settingsPage.exercise = situps;
        settingsPage.titleView.setTextColor(situps.color());
        HistoryPage historyPage = mainPager.historyPage;
        int historyColor = situps.color();
        historyPage.titleView.setTextColor(historyColor);
        MoreAppsPage moreAppsPage = mainPager.moreAppsPage;
        moreAppsPage.titleView.setTextColor(situps.color());
        MoreAppsList appsList = moreAppsPage.list;
        appsList.exercise = situps;
        // The three lists are rebuilt in parallel, so a badge, a title and a package name share
        // each index. The first entry has an empty badge, and the current exercise's own app is
        // left out, which gives 8 entries for SITUPS.
        appsList.badges = new ArrayList<>();
        appsList.titles = new ArrayList<>();
        appsList.packageNames = new ArrayList<>();
        appsList.badges.add("");
        ArrayList<String> titles = appsList.titles;
        Context context = appsList.context;
        titles.add(context.getString(R.string.tab_moreapps_titan));
        appsList.packageNames.add("com.belritor.titan");
        if (appsList.exercise != Exercise.PLANK) {
            appsList.badges.add("15");
            appsList.titles.add(context.getString(R.string.tab_moreapps_plank));
            appsList.packageNames.add("com.belritor.plank");
        }
        if (appsList.exercise != Exercise.RUN) {
            appsList.badges.add("60");
            appsList.titles.add(context.getString(R.string.tab_moreapps_run));
            appsList.packageNames.add("com.belritor.run");
        }
        if (appsList.exercise != Exercise.PULLUPS) {
            appsList.badges.add("100");
            appsList.titles.add(context.getString(R.string.tab_moreapps_pullups));
            appsList.packageNames.add("com.belritor.pullups");
        }
        if (appsList.exercise != Exercise.DIPS) {
            appsList.badges.add("150");
            appsList.titles.add(context.getString(R.string.tab_moreapps_dips));
            appsList.packageNames.add("com.belritor.dips");
        }
        if (appsList.exercise != Exercise.PUSHUPS) {
            appsList.badges.add("200");
            appsList.titles.add(context.getString(R.string.tab_moreapps_pushups));
            appsList.packageNames.add("com.belritor.pushups");
        }
        if (appsList.exercise != situps) {
            appsList.badges.add("300");
            appsList.titles.add(context.getString(R.string.tab_moreapps_situps));
            appsList.packageNames.add("com.belritor.abs");
        }
        if (appsList.exercise != Exercise.SQUATS) {
            appsList.badges.add("500");
            appsList.titles.add(context.getString(R.string.tab_moreapps_squats));
            appsList.packageNames.add("com.belritor.squats");
        }
        if (appsList.exercise != Exercise.JUMPS) {
            appsList.badges.add("2500");
            appsList.titles.add(context.getString(R.string.tab_moreapps_jumps));
            appsList.packageNames.add("com.belritor.jump");
        }
        // A new adapter is set and notified so the list shows the rebuilt entries.
        BaseAdapter adapter = appsList.new AppsAdapter();
        appsList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Ends with the inner pager at item 0 and the home view's pager at item 1.
        contentLayout.showProfileTab(false);
        homeView.pager.setCurrentItem(1);
    }
}

/*
 * Drives the real MainActivity under Robolectric through the header menu, the settings dialog and
 * the info pager's pages, checking the dialog, toast or started intent each control produces.
 * start builds the activity and selects sit-ups program 1 before every test. menuRow opens the
 * menu and clicks one row; started reads the next launched intent; confirm accepts the latest
 * alert. The menu's rows shift with state, so each row index holds only for the state set up at
 * that point.
 */
package app.exercise;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.consent.ConsentDialog;
import app.info.InfoDialog;
import app.model.Exercise;
import app.model.Profile;
import app.purchase.PurchaseDialog;
import app.purchase.PurchaseUtils;
import app.reminder.ReminderPage;
import app.storage.PrefStore;
import app.util.Util;
import com.belritor.abs.R;
import com.belritor.abs.main.MainActivity;
import data.ProfileLookup;
import java.util.ArrayList;
import java.util.List;
import moreapps.MoreAppsList;
import sync.SyncDialog;
import workout.VideoDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuPagesTest {
    MainActivity a;
    MainPager pager;
    Profile p;

    @Before
    public void start() {
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        pager = a.homeView.infoPanel.pager;
        p = ProfileLookup.find(a, Exercise.SITUPS, 1);
        a.selectProfile(p);
    }

    Dialog menuRow(int row) {
        a.homeView.infoPanel.header.getChildAt(1).performClick(); // the header's menu button
        MenuDialog menu = (MenuDialog) ShadowDialog.getLatestDialog();
        // The clicked view is the content's child at row + 1, so row 0 is its second child.
        menu.content.getChildAt(row + 1).performClick();
        assertFalse(menu.isShowing());
        // When a row opens no dialog, the latest dialog is still the closed menu.
        return ShadowDialog.getLatestDialog();
    }

    String started() {
        // Each call takes the next started activity off the queue, so consecutive calls see
        // successive launches.
        return shadowOf(a).getNextStartedActivity().getDataString();
    }

    @Test
    public void menuRowsReachTheirTargets() {
        PrefStore.putInt(0, a, "state_selected_profile"); // no program picked: no test row
        assertTrue(menuRow(0) instanceof InfoDialog);
        PrefStore.putInt(p.id, a, "state_selected_profile");
        // With a program selected, row 0 is the test row and starts the max test.
        menuRow(0);
        assertTrue(PrefStore.isTestRunning(a));
        // The running test leaves the test row out.
        assertTrue(menuRow(0) instanceof InfoDialog);
        Util.saveProfiles(a, Exercise.SITUPS, new ArrayList<>(List.of(new Profile(9, 50, false, false, "a"))));
        menuRow(1); // every profile untouched or disabled: nothing to export
        assertEquals(a.getString(R.string.msg_no_export_data), ShadowToast.getTextOfLatestToast());
        assertTrue(((SyncDialog) menuRow(2)).importMode);
        // The test is still running here, which keeps the test row out and puts these rows one
        // place higher than in settingsRows.
        assertTrue(menuRow(3) instanceof SettingsDialog);
        assertTrue(menuRow(4) instanceof PurchaseDialog);
        menuRow(5);
        assertTrue(started().endsWith("/policy/gp_situps_policy.html"));
    }

    ViewGroup settings() {
        // Row 4 is the settings row here because no test runs, so the test row still heads the
        // menu.
        Dialog d = menuRow(4);
        return (ViewGroup) ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void settingsRows() {
        ViewGroup rows = settings();
        assertEquals(4, rows.getChildCount()); // title, rate, policy, version: no subscriptions row
        rows.getChildAt(2).performClick();
        assertTrue(started().endsWith("/policy/gp_situps_policy.html"));
        // With consent_ump stored as 2, the same policy row opens the consent dialog instead of
        // the page.
        PrefStore.putInt(2, a, "consent_ump");
        settings().getChildAt(2).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ConsentDialog);
        // A purchased subscription adds a row, which grows the list to five and makes row 3 open
        // the store's subscription page.
        PrefStore.setPurchased(a, PurchaseUtils.subscriptionSkus[3], true);
        rows = settings();
        assertEquals(5, rows.getChildCount());
        rows.getChildAt(3).performClick();
        assertEquals("https://play.google.com/store/account/subscriptions?package=com.belritor.abs", started());
        Dialog d = ShadowDialog.getLatestDialog();
        // The rate row must both close the settings dialog and start an activity.
        rows.getChildAt(1).performClick();
        assertFalse(d.isShowing());
        assertNotNull(started());
    }

    static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets work posted by the confirm button run before the test checks its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void statsAndGoalsPagesShowTheResults() {
        a.saveTestResult(12);
        a.homeView.infoPanel.header.statsButton.performClick();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(((TextView) pager.profilePage.column.getChildAt(2)).getText().toString().contains("Last test: 12"));
        a.homeView.infoPanel.header.goalButton.performClick();
        assertEquals(2, pager.getCurrentItem());
        Bitmap chart = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        // Laying the chart out at 100 × 100 before drawing makes pixel (5, 99) fall on its bottom
        // row near the left edge.
        pager.timerPage.view.layout(0, 0, 100, 100);
        pager.timerPage.view.draw(new Canvas(chart));
        assertEquals(Exercise.SITUPS.color(), chart.getPixel(5, 99)); // the first result's bar
    }

    @Test
    public void clearDataAfterConfirm() {
        // Program 3's values end like the own-programs list ("profiles_3"), which stays.
        p = ProfileLookup.find(a, Exercise.SITUPS, 3);
        Profile other = ProfileLookup.find(a, Exercise.SITUPS, 2);
        ArrayList<Profile> own = new ArrayList<>(List.of(new Profile(9, 50, false, false, "a"), new Profile(10, 60, false, false, "b")));
        Util.saveProfiles(a, Exercise.SITUPS, own);
        PrefStore.setLastResult(a, p, 20);
        PrefStore.setLastResult(a, other, 30);
        a.selectProfile(p);
        // The clear button only asks for confirmation; the count stays 20 until confirm accepts
        // the alert.
        pager.historyPage.column.getChildAt(2).performClick();
        assertEquals(20, PrefStore.getCount(a, p));
        confirm();
        assertEquals(0, PrefStore.getCount(a, p));
        assertEquals(30, PrefStore.getCount(a, other)); // only the selected profile's data
        // Both saved own programs survive the clear.
        assertEquals(2, Util.loadSavedProfiles(a, Exercise.SITUPS).size());
        assertEquals(a.getString(R.string.lbl_stats, 1, 1, 0), a.homeView.infoPanel.header.statsView.getText().toString());
    }

    @Test
    public void reminderButtonsOpenSystemSettings() {
        ReminderPage r = pager.settingsPage;
        // Each reminder button first shows an alert, and only its positive button launches the
        // system settings screen.
        r.column.getChildAt(2).performClick();
        confirm();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", i.getAction());
        assertEquals("com.belritor.abs", i.getStringExtra("android.provider.extra.APP_PACKAGE"));
        r.column.getChildAt(3).performClick();
        confirm();
        i = shadowOf(a).getNextStartedActivity();
        assertEquals("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", i.getAction());
        assertEquals("package:com.belritor.abs", i.getDataString());
    }

    @Test
    public void reminderLaunchSelectsItsProfile() {
        Intent i = new Intent(a, MainActivity.class).putExtra("REMINDER", 1).putExtra("APP", Exercise.SITUPS.id()).putExtra("PROFILE", 3);
        // A fresh activity built from the reminder intent must store program 3 as the sit-ups
        // selection.
        MainActivity m = Robolectric.buildActivity(MainActivity.class, i).setup().get();
        assertEquals(3, PrefStore.loadProfile(m, Exercise.SITUPS).id);
    }

    @Test
    public void moreAppsListLeavesItselfOutAndOpensTheStore() {
        MoreAppsList list = pager.moreAppsPage.list;
        // The list keeps eight entries, none of them this app's own package, and clicking position
        // 2 opens that entry's store page.
        assertEquals(8, list.getAdapter().getCount());
        assertFalse(list.packageNames.contains("com.belritor.abs"));
        list.performItemClick(new View(a), 2, 2);
        assertEquals("market://details?id=com.belritor.run", started());
    }

    String video() {
        // Kind 2 opens the info dialog, whose third child opens the video offer. The offer's third
        // child is its watch button, which must close the offer before the started intent is read.
        new MenuClickHandler(2, a).onClick(null);
        ((InfoDialog) ShadowDialog.getLatestDialog()).content.getChildAt(2).performClick();
        VideoDialog v = (VideoDialog) ShadowDialog.getLatestDialog();
        v.content.getChildAt(2).performClick();
        assertFalse(v.isShowing());
        return started();
    }

    @Test
    public void videoForOtherLocales() {
        assertEquals("vnd.youtube:E-gEnfbwM_k", video());
    }

    @Test
    @Config(qualifiers = "ru")
    public void videoForRussian() {
        assertEquals("vnd.youtube:UsvDdt5HkNc", video());
    }
}

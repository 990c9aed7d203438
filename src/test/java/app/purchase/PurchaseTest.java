/*
 * Drives PurchaseDialog in a MainActivity built by Robolectric and checks the promo countdown, the
 * choice of option, the offer and store links, buying and restoring. Purchases are seeded through
 * BillingConnection.addTestPurchase, and a new MainActivity reads them when it starts. Results are
 * checked through PrefStore and the raw shared preferences. open() shows the dialog and drains the
 * main looper before any assertion. tearDown clears the seeded purchases, which are held at class
 * level and would otherwise carry into the next test.
 */
package app.purchase;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.exercise.SettingsDialog;
import app.storage.PrefStore;
import billing.BillingConnection;
import com.belritor.abs.R;
import com.belritor.abs.main.MainActivity;

import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    /**
     * Rebuilt for each test in setUp, together with the preferences where the promo keys are
     * stored.
     */
    MainActivity a;
    SharedPreferences prefs;

    @Before
    public void setUp() {
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The raw file, so tests can read and rewrite the promo start time that the dialog works
        // from.
        prefs = a.getSharedPreferences("powerups_abs_prefs", 0);
    }

    @After
    public void tearDown() {
        // Seeded purchases live on the BillingConnection class, not on an instance, so they must
        // be cleared after each test.
        BillingConnection.clearTestPurchases();
    }

    PurchaseDialog open() {
        PurchaseDialog d = new PurchaseDialog(a);
        d.show();
        // Runs what show() posted to the main looper, so the dialog's views are filled before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return d;
    }

    /** The clickable row holding the given label. */
    static View row(View v, int res) {
        // Depth-first search, where the first match wins. It finds the TextView whose text equals
        // the string resource and returns its parent, which is the clickable row; it returns null
        // if there is no match.
        if (v instanceof TextView && v.getContext().getString(res).contentEquals(((TextView) v).getText())) return (View) v.getParent();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View r = row(((ViewGroup) v).getChildAt(i), res);
            if (r != null) return r;
        }
        return null;
    }

    void tick() throws InterruptedException {
        // Lets 1.5 s of real time pass, then runs whatever the main looper has due.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void promoStartsOnceAndCountsDown() throws Exception {
        PurchaseDialog d = open();
        // The first open marks the promo as started.
        assertEquals(1L, prefs.getLong("PROMO_1_STARTED", 0));
        assertEquals(View.VISIBLE, ((View) d.countdownView.getParent()).getVisibility());
        assertTrue(d.countdownView.getText().toString().startsWith("23:59:"));
        // Moving the stored start back one hour makes the next tick read 22:59 instead of 23:59.
        // So the countdown is worked out from KEY_PROMO_TIME, not counted down inside the dialog.
        long start = prefs.getLong("KEY_PROMO_TIME", 0);
        prefs.edit().putLong("KEY_PROMO_TIME", start - 3600000L).apply();
        tick();
        assertTrue(d.countdownView.getText().toString().startsWith("22:59:"));
        // Run out: the next tick stops the timer; closing and reopening does not restart the promo.
        prefs.edit().putLong("KEY_PROMO_TIME", start - 2 * 86400000L).apply();
        tick();
        // A start two days back is past the 24-hour window, so this tick clears the timer.
        assertNull(d.countdownTimer);
        d.dismiss();
        d = open();
        // Reopening keeps the old start rather than writing a new one, and hides the countdown
        // row.
        assertEquals(start - 2 * 86400000L, prefs.getLong("KEY_PROMO_TIME", 0));
        assertEquals(View.GONE, ((View) d.countdownView.getParent()).getVisibility());
        d.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(d.countdownTimer);
    }

    @Test
    public void choiceOfOption() {
        PurchaseDialog d = open();
        // Lifetime is checked when the dialog opens, and the two options exclude each other.
        assertTrue(d.lifetimeButton.isChecked());
        d.monthlyButton.performClick();
        assertTrue(d.monthlyButton.isChecked());
        assertFalse(d.lifetimeButton.isChecked());
        d.lifetimeButton.performClick();
        assertTrue(d.lifetimeButton.isChecked());
        assertFalse(d.monthlyButton.isChecked());
    }

    @Test
    public void offerOpensStorePage() {
        PurchaseDialog d = open();
        row(d.getWindow().getDecorView(), R.string.purchase_btn_titan).performClick();
        // The offer row starts an activity with the store details URI and closes the dialog.
        assertEquals("market://details?id=com.belritor.titan", shadowOf(a).getNextStartedActivity().getDataString());
        assertFalse(d.isShowing());
    }

    @Test
    public void buyEndsUnpaidAndCachesPrices() {
        PurchaseDialog d = open();
        // The listener sits on the buy button's parent, so the parent is what gets clicked.
        d.monthlyButton.performClick();
        ((View) d.buyButton.getParent()).performClick();
        // With no seeded purchase, buying closes the dialog but leaves premium off.
        assertFalse(d.isShowing());
        assertFalse(PrefStore.isPremium(a));
        // Connecting cached the prices; a new dialog shows the promo's discount price.
        assertEquals("$1.49", PurchaseUtils.getPrice(a, "situps_1month_discount"));
        // The new dialog labels the monthly option with the cached discount price.
        d = open();
        assertTrue(d.monthlyButton.getText().toString().contains("$1.49 / "));
    }

    @Test
    public void restore() {
        PurchaseDialog d = open();
        // With nothing to restore, the dialog still shows the recovered toast, and settings has no
        // subscription row.
        row(d.getWindow().getDecorView(), R.string.purchase_btn_recover).performClick();
        assertFalse(d.isShowing());
        assertFalse(PrefStore.isPremium(a));
        assertEquals(a.getString(R.string.purchase_msg_recovered), ShadowToast.getTextOfLatestToast());
        assertNull(row(settings(), R.string.dlg_settings_subs));

        long now = System.currentTimeMillis();
        // The one-month plan bought a day ago is still running, but the three-month plan bought
        // 100 days ago has passed its three months. So only situps_1month is marked as purchased.
        BillingConnection.addTestPurchase("subs", "situps_1month", now - 86400000L);
        BillingConnection.addTestPurchase("subs", "situps_3month", now - 100 * 86400000L);
        row(open().getWindow().getDecorView(), R.string.purchase_btn_recover).performClick();
        assertTrue(PrefStore.isPremium(a));
        assertTrue(PrefStore.isPurchased(a, "situps_1month"));
        assertFalse(PrefStore.isPurchased(a, "situps_3month"));
        assertNotNull(row(settings(), R.string.dlg_settings_subs));
    }

    @Test
    public void startReadsWhatTheStoreHolds() {
        long now = System.currentTimeMillis();
        BillingConnection.addTestPurchase("subs", "situps_1month", now - 86400000L);
        // Starting an activity reads the seeded store, so premium is set without a restore.
        assertTrue(PrefStore.isPremium(Robolectric.buildActivity(MainActivity.class).setup().get()));
        // Lapsed 40 days ago: the stored flag is cleared; a lifetime purchase stays premium.
        BillingConnection.clearTestPurchases();
        BillingConnection.addTestPurchase("subs", "situps_1month", now - 40 * 86400000L);
        // A lifetime purchase with time 0 still counts, as isStillValid confirms for situps_pro
        // below.
        BillingConnection.addTestPurchase("inapp", "situps_pro", 0L);
        Robolectric.buildActivity(MainActivity.class).setup();
        // The new activity writes to the same shared preferences, so reading through the old
        // activity a still shows its result.
        assertFalse(PrefStore.isPurchased(a, "situps_1month"));
        assertTrue(PrefStore.isPremium(a));
        BillingConnection.clearTestPurchases();
        // An empty store at start clears premium as well.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertFalse(PrefStore.isPremium(a));
    }

    View settings() {
        SettingsDialog s = new SettingsDialog(a);
        s.show();
        return s.getWindow().getDecorView();
    }

    @Test
    public void isStillValid() {
        // Each row holds a product id, a Calendar field and an amount giving its period; discount
        // ids use the same period as the plain ones.
        Object[][] periods = {{"situps_1month", Calendar.MONTH, 1}, {"situps_3month_discount", Calendar.MONTH, 3},
                {"situps_6month", Calendar.MONTH, 6}, {"situps_1year_discount", Calendar.YEAR, 1}};
        for (Object[] p : periods) {
            Calendar c = Calendar.getInstance();
            // Moving the date back one period makes c the purchase time whose expiry falls at the
            // current time.
            c.add((Integer) p[1], -(Integer) p[2]);
            // Two days either side of the expiry, beyond month-end clamping.
            assertTrue((String) p[0], PurchaseUtils.isStillValid((String) p[0], c.getTimeInMillis() + 172800000L));
            assertFalse((String) p[0], PurchaseUtils.isStillValid((String) p[0], c.getTimeInMillis() - 172800000L));
        }
        // Lifetime is valid at any purchase time, even 0.
        assertTrue(PurchaseUtils.isStillValid("situps_pro", 0L));
    }
}

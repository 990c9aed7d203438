/*
 * Tests export and import of profile data against a local server on the port taken from the app's
 * server_url string. Export starts through MenuClickHandler and import through the header menu's
 * sync dialog. Replies come back on a worker thread, so await() polls the main looper until a
 * dialog or toast appears. Each test stops its server in finally so the port is free again.
 */
package sync;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import app.exercise.MenuClickHandler;
import app.exercise.MenuDialog;
import app.model.Exercise;
import app.model.Profile;
import app.storage.PrefStore;
import com.belritor.abs.R;
import com.belritor.abs.main.MainActivity;
import com.sun.net.httpserver.HttpServer;
import data.ProfileLookup;
import server.ExportServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExportSyncTest {
    MainActivity a;
    Profile p;
    int port;

    @Before
    public void start() {
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Every test works on sit-up profile 2, whose count is exported under count_2.
        p = ProfileLookup.find(a, Exercise.SITUPS, 2);
        a.selectProfile(p);
        port = Uri.parse(a.getString(R.string.server_url)).getPort();
    }

    /** Runs the main looper until the condition holds (the answer comes from a worker thread). */
    static void await(BooleanSupplier done) throws InterruptedException {
        // Waits up to 15 s; each pass sleeps 20 ms, then runs the main-thread work that the worker
        // posted.
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    boolean toast(int resId) {
        return a.getString(resId).equals(ShadowToast.getTextOfLatestToast());
    }

    SyncDialog importDialog(String key) {
        // Child 4 of the menu opens the sync dialog for import. The button at child 1 of the third
        // content row sends the typed key.
        a.homeView.infoPanel.header.getChildAt(1).performClick(); // the header's menu button
        ((MenuDialog) ShadowDialog.getLatestDialog()).content.getChildAt(4).performClick();
        SyncDialog d = (SyncDialog) ShadowDialog.getLatestDialog();
        d.keyField.setText(key);
        ((ViewGroup) d.content.getChildAt(2)).getChildAt(1).performClick();
        return d;
    }

    @Test
    public void exportThenImportRestores() throws Exception {
        ExportServer server = new ExportServer(port);
        try {
            PrefStore.setLastResult(a, p, 42);
            // Handler 3 starts an export, which ends with a SyncDialog showing the new code.
            new MenuClickHandler(3, a).onClick(null);
            await(() -> ShadowDialog.getLatestDialog() instanceof SyncDialog);
            String code = ((SyncDialog) ShadowDialog.getLatestDialog()).keyField.getText().toString();
            // The code is seven letters or digits, and the server holds the profile's count under
            // it.
            assertTrue(code.matches("[0-9A-Za-z]{7}"));
            assertTrue(server.store.get(code).contains("\"count_2\":42"));
            ((ViewGroup) ((SyncDialog) ShadowDialog.getLatestDialog()).content.getChildAt(2)).getChildAt(1).performClick();
            // In the export dialog the same button copies the code to the clipboard.
            assertEquals(code, ((ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
            PrefStore.clearProfile(a, Exercise.SITUPS, p);
            // Spaces around the key are trimmed, and the cleared count comes back as 42.
            importDialog(" " + code + " ");
            await(() -> toast(R.string.msg_import_done));
            assertEquals(42, PrefStore.getCount(a, p));
            // An unknown key gives the error toast.
            importDialog("nosuchkey");
            await(() -> toast(R.string.msg_error));
        } finally {
            server.stop();
        }
    }

    @Test
    public void importWritesOnlyProfileValues() throws Exception {
        ExportServer server = new ExportServer(port);
        try {
            // The stored body adds purchase, free-week, promo and selection keys to one profile
            // count. Only the count is written: premium stays off, the promo and free-week keys
            // stay absent, and the selected profile stays at 2 instead of the imported 3.
            server.store.put("abcdefg", "{\"count_2\":42,\"IAB_PURCHASED_situps_pro\":1,\"FREE_WEEKS\":1,"
                    + "\"KEY_PROMO_TIME\":5,\"PROMO_1_STARTED\":1,\"state_selected_profile\":3}");
            importDialog("abcdefg");
            await(() -> toast(R.string.msg_import_done));
            assertEquals(42, PrefStore.getCount(a, p));
            assertFalse(PrefStore.isPremium(a));
            SharedPreferences prefs = a.getSharedPreferences("powerups_abs_prefs", 0);
            assertFalse(prefs.contains("FREE_WEEKS") || prefs.contains("KEY_PROMO_TIME") || prefs.contains("PROMO_1_STARTED"));
            assertEquals(2, PrefStore.getInt(0, a, "state_selected_profile"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void serverErrorGivesErrorToast() throws Exception {
        // A bare HttpServer on loopback answers every path with status 500 and no body, since a
        // length of -1 means no body.
        HttpServer broken = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        broken.createContext("/", x -> {
            x.sendResponseHeaders(500, -1);
            x.close();
        });
        broken.start();
        try {
            PrefStore.setLastResult(a, p, 5);
            new MenuClickHandler(3, a).onClick(null);
            await(() -> toast(R.string.msg_error));
        } finally {
            // A delay of 0 stops the server at once, freeing the port.
            broken.stop(0);
        }
    }

    @Test
    public void emptyKeyIsRefused() {
        // A blank key is refused with the no-key toast, and the dialog stays open for another try.
        SyncDialog d = importDialog("   ");
        assertTrue(toast(R.string.msg_nokey));
        assertTrue(d.isShowing());
    }
}

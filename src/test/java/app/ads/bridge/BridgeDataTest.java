/*
 * Runs unrelated bridge helpers under Robolectric against the application context. The tests cover
 * a growable long list, app-set id expiry, a seek over hand-built program-stream packs, JSON event
 * dispatch, cached settings lookups, work-tag queries and resource-string lookup. The id and
 * settings tests depend on shared preferences and a registered provider within the run.
 */
package app.ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import androidx.work.impl.WorkDatabase_Impl;
import appset.AppSetIdStore;
import appsetinfo.AppSetInfo;
import com.google.android.gms.internal.ads.dt0;
import com.google.android.gms.internal.ads.j0_2;
import com.google.android.gms.internal.ads.jx0;
import com.google.android.gms.internal.ads.n70;
import com.google.android.gms.internal.ads.w0_2;
import com.google.android.gms.internal.measurement.g4_2;
import com.google.android.gms.internal.measurement.w3_2;
import tasks.CompletionSource;

import java.io.ByteArrayOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

@RunWith(RobolectricTestRunner.class)
public class BridgeDataTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void longListGrowsAndChecksBounds() {
        LongArrayList list = new LongArrayList();
        for (long i = 0; i < 40; i++) list.add(i);
        list.addAll(new long[] {100, 101});
        assertEquals(42, list.size);
        assertEquals(39, list.get(39));
        assertEquals(101, list.get(41));
        // The message names both the bad index and the size; index 42 on a size-42 list is one
        // past the end.
        assertEquals("Invalid index 42, size is 42", assertThrows(IndexOutOfBoundsException.class, () -> list.get(42)).getMessage());
        assertThrows(IndexOutOfBoundsException.class, () -> list.get(-1));
        // A list made with capacity 0 must still grow on its first add.
        LongArrayList empty = new LongArrayList(0);
        empty.add(7);
        assertEquals(7, empty.get(0));
    }

    private String appSetId() {
        CompletionSource source = new CompletionSource();
        // The runner is called directly, and the test expects the source to be complete once run
        // returns.
        new ActionRunner(source, 3, new AppSetIdStore(context)).run();
        return ((AppSetInfo) source.task.getResult()).id;
    }

    @Test
    public void appSetIdIsReusedUntilExpiry() {
        String first = appSetId();
        SharedPreferences prefs = AppSetIdStore.getPrefs(context);
        assertEquals(first, prefs.getString("app_set_id", null));
        // 389 days of disuse is still within the id's lifetime: the same id comes back, and its
        // last-used time moves to now, checked as within the last minute.
        prefs.edit().putLong("app_set_id_last_used_time", System.currentTimeMillis() - 389L * 86400000L).commit();
        assertEquals(first, appSetId());
        assertTrue(prefs.getLong("app_set_id_last_used_time", 0) > System.currentTimeMillis() - 60000);
        // 391 days is past that lifetime, so a new id replaces the stored one. Together the two
        // cases place the expiry between 389 and 391 days.
        prefs.edit().putLong("app_set_id_last_used_time", System.currentTimeMillis() - 391L * 86400000L).commit();
        String renewed = appSetId();
        assertNotEquals(first, renewed);
        assertEquals(renewed, prefs.getString("app_set_id", null));
    }

    /** One pack header with the given 90 kHz clock, then one 4-byte PES packet: 24 bytes. */
    private static void pack(ByteArrayOutputStream out, long scr) {
        // Each call appends exactly 24 bytes, so the packs start at offsets 0, 24 and 48.
        out.write(new byte[] {0, 0, 1, (byte) 0xBA, (byte) (0x44 | (scr >> 30 & 7) << 3 | scr >> 28 & 3), (byte) (scr >> 20),
                (byte) (4 | (scr >> 15 & 31) << 3 | scr >> 13 & 3), (byte) (scr >> 5), (byte) (4 | (scr & 31) << 3), 1, 1, (byte) 0x89,
                (byte) 0xC3, (byte) 0xF8, 0, 0, 1, (byte) 0xE0, 0, 4, 9, 9, 9, 9}, 0, 24);
    }

    private static void assertSeek(byte[] data, long targetUs, int type, long timestamp, long position) {
        dt0 buffer = new dt0();
        AdBridgeAdapter seeker = new AdBridgeAdapter(new jx0(), buffer, true);
        j0_2 result = seeker.h(new w0_2(data), targetUs);
        // Type, timestamp and position are compared as one string, so a failure shows all three at
        // once.
        assertEquals(type + "/" + timestamp + "/" + position, result.type + "/" + result.timestamp + "/" + result.position);
        seeker.b();
        assertEquals(0, buffer.a.length);
    }

    @Test
    public void seeksProgramStreamPacks() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Clocks 90000, 180000 and 270000 at 90 kHz put the packs at 1, 2 and 3 seconds, that is
        // 1,000,000 to 3,000,000 µs.
        for (int s = 1; s <= 3; s++) pack(out, 90000L * s);
        byte[] data = out.toByteArray();
        long unset = -9223372036854775807L;
        // A target before the first pack expects type -1 with the first pack's time at position 0.
        // Targets within the first and second packs' spans expect type 0 at positions 4 and 28,
        // four bytes past those packs' starts. A target past the last pack expects type -2 with
        // the last pack's time at 72, the end of the data.
        assertSeek(data, 500000, -1, 1000000, 0);
        assertSeek(data, 1500000, 0, unset, 4);
        assertSeek(data, 2050000, 0, unset, 28);
        assertSeek(data, 5000000, -2, 3000000, 72);
        // Thirty zero bytes hold no pack start code, so the expected result carries position -1
        // and no timestamp.
        assertSeek(new byte[30], 0, j0_2.d.type, unset, -1);
    }

    @Test
    public void dispatchesJsonEvents() throws Exception {
        n70 sink = new n70();
        new AdBridgeAdapter(sink, "load", true).dispatchError("bad");
        // A null sink must not make dispatchError throw.
        new AdBridgeAdapter(null, "load", true).dispatchError("unsent");
        AdBridgeAdapter web = new AdBridgeAdapter(sink, null, true);
        web.dispatchScreenInfo(320, 480, 300, 400, 2f, 90);
        // The NaN-density call must leave the earlier screen info in place, since the expected
        // JSON below still holds the first call's values.
        web.dispatchScreenInfo(1, 1, 1, 1, Float.NaN, 0);
        web.dispatchSizeChanged(1, 2, 3, 4);
        web.dispatchStateChanged("expanded");
        assertEquals("{\"message\":\"bad\",\"action\":\"load\"}", sink.sent.get("onError").toString());
        // The float density 2f is expected as the whole number 2 in the JSON.
        assertEquals("{\"width\":320,\"height\":480,\"maxSizeWidth\":300,\"maxSizeHeight\":400,\"density\":2,\"rotation\":90}",
                sink.sent.get("onScreenInfoChanged").toString());
        assertEquals("{\"x\":1,\"y\":2,\"width\":3,\"height\":4}", sink.sent.get("onSizeChanged").toString());
        assertEquals("expanded", sink.sent.get("onStateChanged").getString("state"));
    }

    @Test
    public void cachesSettingsValues() {
        int[] queries = {0};
        // The fake provider counts its queries and returns a row only for ads:on, so ads:off finds
        // nothing.
        ShadowContentResolver.registerProviderInternal(w3_2.a.getAuthority(), new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri uri, String[] p, String s, String[] args, String o) {
                queries[0]++;
                MatrixCursor cursor = new MatrixCursor(new String[] {"name", "value"});
                if (args[0].equals("ads:on")) cursor.addRow(new Object[] {"ads:on", "true"});
                return cursor;
            }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues v) { return null; }
            @Override public int delete(Uri uri, String s, String[] a) { return 0; }
            @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
        });
        // Two rounds with fresh adapters and fresh g4_2 objects still reach the provider only
        // twice, one query per key. Both the found value and the missing one are therefore kept
        // beyond a single instance.
        for (int i = 0; i < 2; i++) {
            assertEquals("true", new AdBridgeAdapter(new g4_2(context), "ads:on", true).queryStringValue());
            assertNull(new AdBridgeAdapter(new g4_2(context), "ads:off", true).queryStringValue());
        }
        assertEquals(2, queries[0]);
    }

    @Test
    public void queriesWorkTags() {
        WorkDatabase_Impl db = new WorkDatabase_Impl();
        for (String[] row : new String[][] {{"sync", "w1"}, {"daily", "w1"}, {"sync", "w2"}, {"odd", "null"}})
            db.db.execSQL("INSERT INTO worktag (tag, work_spec_id) VALUES (?, ?)", row);
        ServiceFactory factory = new ServiceFactory(db);
        List tags = factory.queryTags("w1");
        // The sort fixes the order, which the test does not require from queryTags.
        tags.sort(null);
        assertEquals(List.of("daily", "sync"), tags);
        // A null id must match nothing, not even the row stored as the text null.
        assertTrue(factory.queryTags(null).isEmpty());
        assertTrue(factory.queryTags("w9").isEmpty());
    }

    @Test
    public void looksUpResourceStrings() {
        ServiceFactory factory = new ServiceFactory(context, 0);
        assertEquals("http://127.0.0.1:8765", factory.getStringResource("server_url"));
        // A missing resource name must give null rather than throw.
        assertNull(factory.getStringResource("no_such_string"));
    }
}

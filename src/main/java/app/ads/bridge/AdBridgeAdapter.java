/*
 * Adapts one pair of untyped objects, source and container, to many callback interfaces. Most
 * methods cast the two fields to the types they need and forward to them, so an instance only
 * behaves for the methods that match what its constructor stored. The methods cover ad event and
 * error dispatch as JSON messages, native ad clicks and touches, web view load results, task
 * completion bookkeeping, consent form creation, a cached content-provider string lookup and a
 * timestamp search over buffered program stream data. queryStringValue also reads and updates
 * static caches in w3_2 under a lock on that class.
 */
package app.ads.bridge;

import android.app.Application;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.bs0;
import com.google.android.gms.internal.ads.dn1;
import com.google.android.gms.internal.ads.dt0;
import com.google.android.gms.internal.ads.fd0;
import com.google.android.gms.internal.ads.fr0;
import com.google.android.gms.internal.ads.gz0;
import com.google.android.gms.internal.ads.hh;
import com.google.android.gms.internal.ads.hk1;
import com.google.android.gms.internal.ads.hm0;
import com.google.android.gms.internal.ads.ix;
import com.google.android.gms.internal.ads.j0_2;
import com.google.android.gms.internal.ads.jn;
import com.google.android.gms.internal.ads.jx0;
import com.google.android.gms.internal.ads.l40;
import com.google.android.gms.internal.ads.n70;
import com.google.android.gms.internal.ads.n9;
import com.google.android.gms.internal.ads.o9;
import com.google.android.gms.internal.ads.ou;
import com.google.android.gms.internal.ads.p80;
import com.google.android.gms.internal.ads.tp;
import com.google.android.gms.internal.ads.vl0;
import com.google.android.gms.internal.ads.w0_2;
import com.google.android.gms.internal.consent_sdk.d5_2;
import com.google.android.gms.internal.consent_sdk.u8_2;
import com.google.android.gms.internal.consent_sdk.v8_2;
import com.google.android.gms.internal.measurement.g4_2;
import com.google.android.gms.internal.measurement.v3_2;
import com.google.android.gms.internal.measurement.w3_2;

import config.AdConfig;
import errors.AdError;
import logging.AdLog;
import mediation.EventCallback;
import runtime.AdServices;
import tasks.CompletionListener;
import tasks.CompletionSource;
import tasks.Task;
import timing.TimingRecorder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AdBridgeAdapter implements CompletionListener, com.google.android.gms.internal.ads.k0_2, EventCallback, tp, p80, dn1, v8_2, com.google.android.gms.internal.measurement.b0_2 {
    /**
     * Neither field has a fixed type. The constructor chosen decides what they hold, and a method
     * called on an instance built for a different pairing can fail with a ClassCastException at
     * its cast.
     */
    public Object source;
    public Object container;

    /**
     * Leaves both fields null, so they must be assigned before any method that casts them is used.
     */
    public AdBridgeAdapter() {
    }

    /**
     * Stores the first argument as container and the second as source, the reverse of the
     * three-argument overload.
     */
    public AdBridgeAdapter(Object container, Object source) {
        this.container = container;
        this.source = source;
    }

    /**
     * flag is never read. It only selects this overload, which puts its first argument in source
     * and its second in container.
     */
    public AdBridgeAdapter(Object source, Object container, boolean flag) {
        this.source = source;
        this.container = container;
    }

    /**
     * Pairs a native ad with its view group. c, d, a_6 and b_5 read source as that ad, and c
     * clicks with the view group.
     */
    public AdBridgeAdapter(hm0 nativeAd, ViewGroup viewGroup) {
        this.source = nativeAd;
        this.container = viewGroup;
    }

    /**
     * Calls h on the container with 0 and gz0.f, so container must hold a dt0.
     */
    @Override
    public void b() {
        ((dt0) this.container).h(0, gz0.f);
    }

    @Override
    public void dispatchEvent(AdError messageChannel) {
        // Converts the error with toInternal and hands it to the ix in source. A RemoteException
        // from that call is logged with an empty message and not rethrown, so the caller never
        // sees the failure.
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((ix) this.source).v(messageChannel.toInternal());
            return;
        } catch (RemoteException e) {
            AdLog.error("", e);
            return;
        }
    }

    /**
     * Calls w on the fragment held in source, with the container string as the key and value as
     * the argument. It returns that same fragment object, unlike the ServiceFactory version, which
     * works on the result of j().
     */
    @Override
    public androidx.fragment.app.f0_2 f(com.google.android.gms.internal.measurement.n_2 value) {
        androidx.fragment.app.f0_2 fragment0 = (androidx.fragment.app.f0_2) this.source;
        fragment0.w((String) this.container, value);
        return fragment0;
    }

    /**
     * Sets F on the passed fr0 before calling w.b on the container with the source string. obj
     * must be an fr0, or the cast fails before anything else happens.
     */
    @Override
    public void g(Object obj) {
        ((fr0) obj).F = true;
        ((bs0) this.container).w.b((String) this.source);
    }

    // Scans program stream pack headers in the buffered range for the pack closest to the target timestamp.
    @Override
    public j0_2 h(w0_2 input, long targetTimestamp) {
        // Reads at most 20000 bytes from the input's current position into the container buffer,
        // fewer when i() minus that position is smaller. Every position returned below is that
        // start plus an offset into this window.
        long startPosition = input.e();
        int bytesToSearch = (int) Math.min(20000L, input.i() - startPosition);
        dt0 buffer = (dt0) this.container;
        buffer.g(bytesToSearch);
        input.C(buffer.a, 0, bytesToSearch);
        int lastPackEnd = -1;
        int lastPackStart = -1;
        // -9223372036854775807L marks no timestamp. lastTimestamp keeps it until a pack before the
        // target is seen, and the final return tests for it.
        long lastTimestamp = -9223372036854775807L;
        while (buffer.o() >= 4) {
            byte[] data = buffer.a;
            int offset = buffer.b;
            int startCode = n9.e(offset, data);
            // Only the start code 442 begins a pack; any other value is passed over without being
            // treated as one.
            if (startCode != 442) {
                buffer.k(1);
            } else {
                buffer.k(4);
                long scr = o9.a(buffer);
                // A pack whose clock reference could not be read takes no part in the target test,
                // but its header is still skipped below.
                if (scr != -9223372036854775807L) {
                    long timestamp = ((jx0) this.source).b(scr);
                    // For a pack past the target, the result depends on earlier packs. If none was
                    // recorded, the result has type -1, this timestamp and the window start;
                    // otherwise it has type 0 and points at lastPackStart of the previous pack.
                    if (timestamp > targetTimestamp) {
                        if (lastTimestamp == -9223372036854775807L) {
                            return new j0_2(-1, timestamp, startPosition);
                        }
                        return new j0_2(0, -9223372036854775807L, startPosition + lastPackStart);
                    }
                    // A pack less than 100000 below the target is close enough to stop. Example:
                    // with target 1000000 and packs at 850000 then 950000, 850000 + 100000 is not
                    // above the target, so its offset is recorded. 950000 + 100000 = 1050000 is
                    // above it, so the result points at the current offset within the second pack.
                    if (100000 + timestamp > targetTimestamp) {
                        return new j0_2(0, -9223372036854775807L, startPosition + buffer.b);
                    }
                    lastPackStart = buffer.b;
                    lastTimestamp = timestamp;
                }
                // limit, read from c, is the value passed to j whenever too few bytes remain for
                // the next header field, in which case the rest of this pack is abandoned.
                int limit = buffer.c;
                skipPack:
                {
                    if (buffer.o() < 10) {
                        buffer.j(limit);
                    } else {
                        buffer.k(9);
                        // The low three bits of the byte read here give a stuffing length of 0 to
                        // 7, which must be available before the 443 check.
                        int stuffingLength = buffer.v() & 7;
                        if (buffer.o() < stuffingLength) {
                            buffer.j(limit);
                        } else {
                            buffer.k(stuffingLength);
                            if (buffer.o() >= 4) {
                                byte[] headerData = buffer.a;
                                int headerOffset = buffer.b;
                                // A 443 code is followed by a length read with z() and is passed
                                // over whole. If that length exceeds what remains, the labelled
                                // block is left early.
                                if (n9.e(headerOffset, headerData) == 443) {
                                    buffer.k(4);
                                    int headerLength = buffer.z();
                                    if (buffer.o() < headerLength) {
                                        buffer.j(limit);
                                        break skipPack;
                                    }
                                    buffer.k(headerLength);
                                }
                                while (buffer.o() >= 4) {
                                    byte[] packetData = buffer.a;
                                    int packetOffset = buffer.b;
                                    int code = n9.e(packetOffset, packetData);
                                    // Codes whose upper 24 bits equal 1, other than 441 and 442,
                                    // are treated as packets with a length field and passed over,
                                    // never beyond c. A 442, a 441 or a value without that prefix
                                    // stops this loop so the outer scan can examine it.
                                    if (code != 442 && code != 441 && (code >>> 8) == 1) {
                                        buffer.k(4);
                                        if (buffer.o() < 2) {
                                            buffer.j(limit);
                                            break;
                                        }
                                        int packetLength = buffer.z();
                                        buffer.j(Math.min(buffer.c, buffer.b + packetLength));
                                    } else {
                                        break;
                                    }
                                }
                            } else {
                                buffer.j(limit);
                            }
                        }
                    }
                }
                // lastPackEnd records where the last examined pack stopped, and the type -2 result
                // uses it.
                lastPackEnd = buffer.b;
            }
        }
        // If the data runs out after some pack before the target, the result has type -2, the last
        // timestamp and the lastPackEnd offset. If no pack timestamp was read at all, the result
        // is the constant j0_2.d.
        return lastTimestamp != -9223372036854775807L ? new j0_2(-2, lastTimestamp, startPosition + lastPackEnd) : j0_2.d;
    }

    /**
     * Removes the source completion source from the tracker's pendingSources once the task
     * finishes, whatever its outcome. container must hold a CallTracker.
     */
    @Override
    public void onComplete(Task task) {
        ((CallTracker) this.container).pendingSources.remove((CompletionSource) this.source);
    }

    /**
     * Builds the form from the Application in the fd0's u field and from the u8_2's b_4 result
     * cast to j_2. Each call creates a new d5_2.
     */
    public d5_2 createConsentForm() {
        return new d5_2((Application) ((fd0) this.source).u, (com.google.android.gms.internal.consent_sdk.j_2) ((u8_2) this.container).b_4());
    }

    /**
     * Delegates to createConsentForm, so each b_4 call yields a new form.
     */
    @Override
    public Object b_4() {
        return createConsentForm();
    }

    public void dispatchError(String message) {
        try {
            // The payload carries the message and the container string as the action. A null
            // source listener drops the event, and a JSONException is only logged.
            JSONObject payload = new JSONObject()
                    .put("message", message)
                    .put("action", (String) this.container);
            ou listener = (n70) this.source;
            if (listener != null) {
                listener.s("onError", payload);
            }
        } catch (JSONException e) {
            AdLog.error("Error occurred while dispatching error event.", e);
        }
    }

    /**
     * Sends each value under its own key, with density widened to double, as one
     * onScreenInfoChanged event to the n70 in source. JSON failures are logged and not rethrown.
     */
    public void dispatchScreenInfo(int width, int height, int maxSizeWidth, int maxSizeHeight, float density, int rotation) {
        try {
            ((n70) this.source).s("onScreenInfoChanged", new JSONObject()
                    .put("width", width)
                    .put("height", height)
                    .put("maxSizeWidth", maxSizeWidth)
                    .put("maxSizeHeight", maxSizeHeight)
                    .put("density", (double) density)
                    .put("rotation", rotation));
        } catch (JSONException e) {
            AdLog.error("Error occurred while obtaining screen information.", e);
        }
    }

    /**
     * Follows the same pattern as dispatchScreenInfo, sending position and size in an
     * onSizeChanged event.
     */
    public void dispatchSizeChanged(int x, int y, int width, int height) {
        try {
            ((n70) this.source).s("onSizeChanged", new JSONObject()
                    .put("x", x)
                    .put("y", y)
                    .put("width", width)
                    .put("height", height));
        } catch (JSONException e) {
            AdLog.error("Error occurred while dispatching size change.", e);
        }
    }

    /**
     * Sends the state string under the key state in an onStateChanged event.
     */
    public void dispatchStateChanged(String state) {
        try {
            ((n70) this.source).s("onStateChanged", new JSONObject().put("state", state));
        } catch (JSONException e) {
            AdLog.error("Error occurred while dispatching state change.", e);
        }
    }

    /**
     * Returns the JSON from r() of the hm0 in source unchanged.
     */
    @Override
    public JSONObject a_6() {
        return ((hm0) this.source).r();
    }

    /**
     * Returns the JSON from p() of the hm0 in source unchanged.
     */
    @Override
    public JSONObject b_5() {
        return ((hm0) this.source).p();
    }

    // Clicks the container when any of the known asset keys is present in the ad's asset map.
    @Override
    public void c() {
        // vl0.I supplies the keys, and its w field gives how many are tried. Lookups go in index
        // order, and the first key with a non-null value triggers one click on the container
        // before returning. A null asset map or no match leaves the ad unclicked. source must be
        // an hh, an hm0 and a View.OnClickListener at once.
        hk1 assetKeys = vl0.I;
        hh nativeAd = (hh) this.source;
        Map assets = ((hm0) nativeAd).o();
        if (assets == null) {
            return;
        }
        int keyCount = assetKeys.w;
        for (int index = 0; index < keyCount; index++) {
            if (assets.get((String) assetKeys.get(index)) != null) {
                ((View.OnClickListener) nativeAd).onClick((ViewGroup) this.container);
                return;
            }
        }
    }

    /**
     * Looks up key in the content provider at w3_2.a through a process-wide cache in w3_2 shared
     * by all callers. The first call creates the cache maps and registers a v3_2 observer on that
     * URI and its descendants. On later calls, if the flag d has been set, every cache map is
     * cleared, d is reset, and a new object replaces the version j.
     */
    public Object queryStringValue() {
        g4_2 settings = (g4_2) this.source;
        String key = (String) this.container;
        ContentResolver contentResolver = settings.a.getContentResolver();
        Uri uri = w3_2.a;
        String result = null;
        Object version;
        // Cache setup and the hit check happen under the class lock. version is captured here, so
        // the later store is paired with the version in force before the unlocked query. A cached
        // key returns at once, including a cached null.
        synchronized (w3_2.class) {
            HashMap map = w3_2.e;
            if (map == null) {
                w3_2.d.set(false);
                w3_2.e = new HashMap();
                w3_2.j = new Object();
                contentResolver.registerContentObserver(w3_2.a, true, new v3_2(null));
            } else if (w3_2.d.getAndSet(false)) {
                w3_2.e.clear();
                w3_2.f.clear();
                w3_2.g.clear();
                w3_2.h.clear();
                w3_2.i.clear();
                w3_2.j = new Object();
            }
            version = w3_2.j;
            if (w3_2.e.containsKey(key)) {
                String cached = (String) w3_2.e.get(key);
                return cached != null ? cached : null;
            }
            int length = w3_2.k.length;
        }
        // The query runs without the lock and passes key as the only selection argument. A null
        // cursor returns null and stores nothing. An empty cursor stores null for the key.
        // Otherwise, column 1 of the first row is stored and returned, and the finally block
        // closes the cursor on each of these paths.
        Cursor cursor = contentResolver.query(w3_2.a, null, null, new String[]{key}, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    String string = cursor.getString(1);
                    if (string != null) {
                        if (string.equals(null)) {
                            string = null;
                        }
                    }
                    w3_2.a(version, key, string);
                    if (string != null) {
                        result = string;
                    }
                    return result;
                }
                w3_2.a(version, key, null);
            } finally {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Passes the motion event to the source's touch listener with a null view, so source must
     * implement View.OnTouchListener.
     */
    @Override
    public void d(MotionEvent motionEvent) {
        ((View.OnTouchListener) ((hh) this.source)).onTouch(null, motionEvent);
    }

    /**
     * On success, the flag jn.d2 decides whether a rendering-webview-load-html-end time is
     * recorded into the source Bundle, and then the callback completes with null. On failure,
     * nothing is timed, and the callback gets an exception naming the error code, description and
     * failing URL.
     */
    @Override
    public void n(String description, int errorCode, String failingUrl, boolean loaded) {
        l40 callback = (l40) this.container;
        if (loaded) {
            if (((Boolean) AdConfig.instance.flags.get(jn.d2)).booleanValue()) {
                Bundle bundle = (Bundle) this.source;
                TimingRecorder.record(AdServices.instance.clock, bundle, "rendering-webview-load-html-end");
            }
            callback.a(null);
            return;
        }
        callback.b(new Exception("Ad Web View failed to load. Error code: " + errorCode + ", Description: " + description + ", Failing URL: " + failingUrl));
    }

    /**
     * Ignores the throwable.
     */
    @Override
    public void p(Throwable th) {
    }
}

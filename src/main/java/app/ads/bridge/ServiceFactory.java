/*
 * Holds a type code and two untyped fields, primary and secondary, whose meaning depends on the
 * constructor used. Methods cast these fields to the types they expect, so an instance serves only
 * the methods that match how it was built. Some methods branch on type: 7 selects the n40 and o40
 * paths in p and g, and 11 picks the htmlLoaded message in n. Other methods cover a worktag query
 * over a work database, string resource lookup by name, ad provider wiring, consent object
 * creation and error forwarding.
 */
package app.ads.bridge;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.RemoteException;
import android.view.View;

import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.internal.ads.a52;
import com.google.android.gms.internal.ads.bm0;
import com.google.android.gms.internal.ads.bs1;
import com.google.android.gms.internal.ads.bv;
import com.google.android.gms.internal.ads.cp1;
import com.google.android.gms.internal.ads.dn1;
import com.google.android.gms.internal.ads.do0;
import com.google.android.gms.internal.ads.f91;
import com.google.android.gms.internal.ads.fb0;
import com.google.android.gms.internal.ads.fd0;
import com.google.android.gms.internal.ads.gm0;
import com.google.android.gms.internal.ads.hl0;
import com.google.android.gms.internal.ads.hv;
import com.google.android.gms.internal.ads.i91;
import com.google.android.gms.internal.ads.jn;
import com.google.android.gms.internal.ads.l40;
import com.google.android.gms.internal.ads.l91;
import com.google.android.gms.internal.ads.mc1;
import com.google.android.gms.internal.ads.mf1;
import com.google.android.gms.internal.ads.n40;
import com.google.android.gms.internal.ads.o40;
import com.google.android.gms.internal.ads.oi0;
import com.google.android.gms.internal.ads.p80;
import com.google.android.gms.internal.ads.qf0;
import com.google.android.gms.internal.ads.qj1;
import com.google.android.gms.internal.ads.rg0;
import com.google.android.gms.internal.ads.rx;
import com.google.android.gms.internal.ads.sv0;
import com.google.android.gms.internal.ads.un;
import com.google.android.gms.internal.ads.wd0;
import com.google.android.gms.internal.ads.wi1;
import com.google.android.gms.internal.ads.x5_2;
import com.google.android.gms.internal.ads.y42;
import com.google.android.gms.internal.ads.y90;
import com.google.android.gms.internal.ads.ym;
import com.google.android.gms.internal.consent_sdk.i4_2;
import com.google.android.gms.internal.consent_sdk.u8_2;
import com.google.android.gms.internal.consent_sdk.v8_2;
import com.belritor.abs.R;

import checks.Preconditions;
import config.AdConfig;
import database.Database;
import database.SqlQuery;
import debug.DebugLog;
import errors.AdError;
import logging.AdLog;
import mediation.EventCallback;
import runtime.AdServices;
import workdata.StatementAdapter;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class ServiceFactory implements n40, EventCallback, dn1, p80, oi0, wi1, v8_2, com.google.android.gms.internal.measurement.b0_2 {
    /**
     * Fixed at construction; it chooses the branch taken in p, g and n and in the int and Context
     * constructors.
     */
    public final int type;

    public Object primary;
    public Object secondary;

    public ServiceFactory(int kind) {
        type = kind;
        switch (type) {
            // Kind 22 creates a byte buffer starting at 512 bytes with a DataOutputStream over it,
            // so whatever is written through secondary accumulates in primary.
            case 22:
                ByteArrayOutputStream out = new ByteArrayOutputStream(512);
                primary = out;
                secondary = new DataOutputStream(out);
                break;
            // Every other kind gets a new mc1 and an mf1 built with 19 and that same collector.
            default:
                mc1 collector = new mc1();
                primary = collector;
                secondary = new mf1(19, collector);
                break;
        }
    }

    /**
     * Sets type 8 and wires providers from the component. fbProvider and sharedProvider are the
     * same instances handed to qfProvider, primary and secondary, and qfProvider feeds both
     * results, so primary and secondary share those dependencies.
     */
    public ServiceFactory(y90 component, Context context, String str) {
        type = 8;
        a52 contextInstance = a52.a(context);
        y42 h0Provider = component.H0;
        y42 i0Provider = component.I0;
        rg0 rgFactory = new rg0(contextInstance, h0Provider, i0Provider, 6);
        y42 fbProvider = y42.c(new fb0(h0Provider, 12));
        y42 sharedProvider = y42.c(x5_2.V);
        a52 cInstance = component.C;
        y42 qfProvider = y42.c(new qf0(contextInstance, component.d, cInstance, rgFactory, fbProvider, sharedProvider));
        primary = y42.c(new wd0(qfProvider, fbProvider, sharedProvider, 5));
        secondary = y42.c(new do0(a52.c(str), qfProvider, contextInstance, fbProvider, sharedProvider, component.k, component.E, component.z));
    }

    /**
     * Type 20: primary is the database that queryTags reads, and secondary is a StatementAdapter
     * over it built with 1.
     */
    public ServiceFactory(WorkDatabase_Impl workDatabase) {
        this.type = 20;
        this.primary = workDatabase;
        this.secondary = new StatementAdapter(workDatabase, 1);
    }

    /**
     * Returns the distinct tags recorded for one work spec in cursor order, or an empty list. A
     * null id is bound as SQL NULL, and an equality comparison with NULL matches no row.
     */
    public ArrayList queryTags(String workSpecId) {
        Database database = (WorkDatabase_Impl) this.primary;
        SqlQuery query = SqlQuery.acquire("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1);
        if (workSpecId == null) {
            query.bindNull(1);
        } else {
            query.bindString(workSpecId, 1);
        }
        database.ensureAccess();
        Cursor cursor = database.query(query);
        // The cursor is closed and the query released on success and on failure alike; any
        // throwable is rethrown after that cleanup.
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.getString(0));
            }
            cursor.close();
            query.release();
            return arrayList;
        } catch (Throwable th) {
            cursor.close();
            query.release();
            throw th;
        }
    }

    /**
     * Note the order: the first object is secondary, the second primary. The four-argument constructor
     * uses the opposite order.
     */
    public ServiceFactory(Object secondary, int kind, Object primary) {
        this.type = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Looks up name as a string resource in the package held in secondary. getIdentifier returns 0
     * when no such resource exists, which maps to null rather than an exception. Instances from
     * the Context constructor's default branch hold exactly these fields.
     */
    public String getStringResource(String name) {
        Resources resources = (Resources) this.primary;
        int identifier = resources.getIdentifier(name, "string", (String) this.secondary);
        if (identifier == 0) {
            return null;
        }
        return resources.getString(identifier);
    }

    /**
     * Returns secondary under this instance's lock; the cast fails unless secondary holds a
     * String.
     */
    public synchronized String getValue() {
        return (String) this.secondary;
    }

    /**
     * Sets only type; primary and secondary stay null.
     */
    public ServiceFactory(int kind, boolean flag) {
        this.type = kind;
    }

    /**
     * Stores primary and then secondary in argument order; flag is not read.
     */
    public ServiceFactory(Object primary, Object secondary, int kind, boolean flag) {
        this.type = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Takes j() of the fragment in primary and calls w on it with the secondary key and value. It
     * then puts TRUE under that key in the map held in its w field and returns the object from
     * j().
     */
    @Override
    public androidx.fragment.app.f0_2 f(com.google.android.gms.internal.measurement.n_2 value) {
        androidx.fragment.app.f0_2 fragment0 = ((androidx.fragment.app.f0_2) this.primary).j();
        String str = (String) this.secondary;
        fragment0.w(str, value);
        ((HashMap) fragment0.w).put(str, Boolean.TRUE);
        return fragment0;
    }

    /**
     * Same as the adapter's dispatchEvent, but forwards to the rx in primary; a RemoteException is
     * logged and not rethrown.
     */
    @Override
    public void dispatchEvent(AdError messageChannel) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((rx) this.primary).v(messageChannel.toInternal());
            return;
        } catch (RemoteException e) {
            AdLog.error("", e);
            return;
        }
    }

    /**
     * Builds a cp1 from the Context in primary and a bs1 made from the t, u and v fields of the
     * settings in secondary, with null and false for the other arguments. The kind 16 Context
     * constructor stores exactly that application context and settings.
     */
    @Override
    public qj1 a_8() {
        com.google.android.gms.internal.ads.b0_2 settings = (com.google.android.gms.internal.ads.b0_2) this.secondary;
        Context context = (Context) this.primary;
        un unit = (un) settings.v;
        return new cp1(context, new bs1(null, settings.t, settings.u, false, unit));
    }

    /**
     * Creates a new i4_2 from the Application in the fd0's u field and the g_2 returned by the
     * u8_2's b_4.
     */
    @Override
    public Object b_4() {
        Application application = (Application) ((fd0) this.primary).u;
        com.google.android.gms.internal.consent_sdk.g_2 consentInfo = (com.google.android.gms.internal.consent_sdk.g_2) ((u8_2) this.secondary).b_4();
        return new i4_2(application, consentInfo);
    }

    /**
     * Type 17 sets only secondary; primary stays null.
     */
    public ServiceFactory(com.google.android.gms.internal.ads.g_2 value) {
        this.type = 17;
        this.secondary = value;
    }

    /**
     * Type 7 ignores the throwable and calls a() on the n40 in secondary. Any other type reports
     * it under the label omid native display exp only while the jn.a5 flag is on, and otherwise
     * drops it.
     */
    @Override
    public void p(Throwable th) {
        switch (this.type) {
            case 7:
                ((n40) this.secondary).a();
                break;
            default:
                ym flag = jn.a5;
                if (((Boolean) AdConfig.instance.flags.get(flag)).booleanValue()) {
                    AdServices.instance.exceptionReporter.report("omid native display exp", th);
                }
                break;
        }
    }

    /**
     * Type 7 passes obj to e_4 of the o40 in primary. Any other type calls t on the hl0 in
     * secondary, with primary as a View and obj as an sv0.
     */
    @Override
    public void g(Object obj) {
        switch (this.type) {
            case 7:
                ((o40) this.primary).e_4(obj);
                break;
            default:
                ((hl0) this.secondary).t((View) this.primary, (sv0) obj);
                break;
        }
    }

    /**
     * Kind 16 keeps the application context and a new b0_2 for a_8. Every other kind requires a
     * non-null context and keeps its Resources plus the package name that owns
     * R.string.common_google_play_services_unknown_issue, for use by getStringResource.
     */
    public ServiceFactory(Context context, int kind) {
        this.type = kind;
        switch (kind) {
            case 16:
                com.google.android.gms.internal.ads.b0_2 settings = new com.google.android.gms.internal.ads.b0_2();
                this.primary = context.getApplicationContext();
                this.secondary = settings;
                break;
            default:
                Preconditions.checkNotNull(context);
                Resources resources = context.getResources();
                this.primary = resources;
                this.secondary = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
                break;
        }
    }

    /**
     * The load result arguments are ignored. Type 11 sends an htmlLoaded message and any other
     * type a validatorHtmlLoaded one, each to b.b of the listener in primary. Each message carries
     * the id from the map in secondary, which is null when the map has no id.
     */
    @Override
    public void n(String description, int errorCode, String failingUrl, boolean loaded) {
        HashMap map;
        switch (this.type) {
            case 11:
                bm0 htmlListener = (bm0) this.primary;
                Map params = (Map) this.secondary;
                map = new HashMap();
                map.put("messageType", "htmlLoaded");
                map.put("id", (String) params.get("id"));
                htmlListener.b.b(map);
                break;
            default:
                gm0 validatorListener = (gm0) this.primary;
                Map validatorParams = (Map) this.secondary;
                map = new HashMap();
                map.put("messageType", "validatorHtmlLoaded");
                map.put("id", (String) validatorParams.get("id"));
                validatorListener.b.b(map);
                break;
        }
    }

    /**
     * Hands the t and u fields of the f91 in primary, with the Throwable in secondary, to b of the
     * l91 passed in.
     */
    @Override
    public void e_4(Object obj) {
        f91 event = (f91) this.primary;
        ((l91) obj).b((i91) event.t, event.u, (Throwable) this.secondary);
    }

    /**
     * Logs the failed engine lookup, fails the l40 in primary with an hv error, and then calls n()
     * on the bv in secondary, in that order.
     */
    @Override
    public void a() {
        DebugLog.log("callJs > getEngine: Promise rejected");
        hv error = new hv("Unable to obtain a JavascriptEngine.");
        ((l40) this.primary).b(error);
        ((bv) this.secondary).n();
    }
}

/*
 * Runs one of many short deferred actions, chosen by type, on a single stored target that each
 * branch casts to the type it needs. Branches range from delivering a failed sign-in outcome and
 * linking a device for debug signals to finishing a billing task, recording a move to the
 * background and resuming an ad view. Several branches only forward one call to the target. The
 * ConsentLoader constructor always uses type 18, and any type not listed falls to the ad-view
 * resume branch.
 */
package app.ads.bridge;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import adclient.AdViewManager;
import adclient.RemoteAdManager;

import adview.AdViewBase;

import billing.BillingConnection;
import billing.BillingTask;

import com.google.android.gms.internal.ads.ak;
import com.google.android.gms.internal.ads.b50;
import com.google.android.gms.internal.ads.bt0;
import com.google.android.gms.internal.ads.d70;
import com.google.android.gms.internal.ads.e81;
import com.google.android.gms.internal.ads.e82;
import com.google.android.gms.internal.ads.fc0;
import com.google.android.gms.internal.ads.gz0;
import com.google.android.gms.internal.ads.i1_2;
import com.google.android.gms.internal.ads.kp0;
import com.google.android.gms.internal.ads.lo0;
import com.google.android.gms.internal.ads.m01;
import com.google.android.gms.internal.ads.mn;
import com.google.android.gms.internal.ads.ms;
import com.google.android.gms.internal.ads.p61;
import com.google.android.gms.internal.ads.p72;
import com.google.android.gms.internal.ads.qu;
import com.google.android.gms.internal.ads.s22;
import com.google.android.gms.internal.ads.s62;
import com.google.android.gms.internal.ads.s92;
import com.google.android.gms.internal.ads.sa0;
import com.google.android.gms.internal.ads.sf0;
import com.google.android.gms.internal.ads.t70;
import com.google.android.gms.internal.ads.v92;
import com.google.android.gms.internal.ads.vz;
import com.google.android.gms.internal.ads.w82;
import com.google.android.gms.internal.ads.y52;
import com.google.android.gms.internal.ads.y61;
import com.google.android.gms.internal.ads.zj;
import com.google.android.gms.internal.consent_sdk.c2_2;

import common.ConnectionOutcome;

import consentflow.ConsentLoader;

import debugsignals.DebugSignalLinker;
import debugsignals.LinkRequest;

import holders.ValueHolder;

import java.util.LinkedHashMap;

import logging.AdLog;

import measurement.BackgroundTransition;
import measurement.EngagementTracker;
import measurement.EventLogger;
import measurement.MeasurementLog;
import measurement.MeasurementPrefs;
import measurement.MeasurementRuntime;
import measurement.ScreenState;
import measurement.SessionTracker;

import overlay.OverlayController;

import services.AdServices;

import tasks.CancelCallback;
import tasks.CancelListenerEntry;

public final class TaskDispatcher implements Runnable
{

    public final Object target;
    public final int type;

    // Construct a new TaskDispatcher
    public TaskDispatcher(int type, Object target)
    {
        this.type = type;
        this.target = target;
    }

    public TaskDispatcher(ConsentLoader loader, c2_2 consentTask)
    {
        // The loader is not stored; only the consent task is kept, under type 18.
        this(18, consentTask);
    }

    public TaskDispatcher(Object target, int type, Object extra)
    {
        // extra is not stored; only target and type are kept.
        this.type = type;
        this.target = target;
    }

    private void signalSuccess()
    {
        sf0 pending = (sf0)target;
        // The done check and the set run under the target's lock together, so other code locking
        // the same target cannot set a value between them.
        synchronized(pending) {
            if(pending.x.isDone()) {
                return;
            }

            pending.x.g(Boolean.TRUE);
            return;
        }
    }

    private void linkDebugDevice()
    {
        LinkRequest request = (LinkRequest)target;
        DebugSignalLinker linker = AdServices.INSTANCE.debugSignals;
        String requestId = request.requestId;
        String token = request.token;
        String payload = request.payload;
        // The link state is read before fetching so the confirmation below is sent only on a
        // change from unlinked to linked.
        boolean wasLinked = linker.isLinked();
        Context context = request.context;
        boolean linked = linker.fetchLinkStatus(context, requestId, token);
        Object lock = linker.lock;
        // The fetched state is written under the linker's lock and then read back through
        // isLinked.
        synchronized(lock) {
            linker.linked = linked;
        }
        if(linker.isLinked()) {
            // The confirmation also needs a non-empty payload; a null or empty one skips it but
            // the toast is still shown.
            if(!wasLinked && !TextUtils.isEmpty(payload)) {
                linker.sendLinkConfirmation(context, token, payload, requestId);
            }

            AdLog.debug("Device is linked for debug signals.");
            DebugSignalLinker.showToast(context, "The device is successfully linked for troubleshooting.", false, true);
            return;
        }

        // A device that is still unlinked is asked to link instead.
        linker.promptLink(context, requestId, token);
    }

    private void flushQueue()
    {
        CancelListenerEntry entry = (CancelListenerEntry)target;
        // The cancel callback runs while the entry's lock is held.
        synchronized(entry.lock) {
            ((CancelCallback)entry.listener).onCanceled();
        }
    }

    @Override
    public final void run()
    {
        switch(type) {
            case 0: {
                SignInCallbacks signInCallbacks = (SignInCallbacks)target;
                // Delivers a failure outcome with code 4 to the sign-in callbacks' dispatcher.
                signInCallbacks.callbacks.deliver(new ConnectionOutcome(4, null, null));

                return;
            }
            case 1: {
                // The whole call sequence runs under the target's lock and only when its logger's
                // b flag is set. A RemoteException from any call is logged and skips the calls
                // after it.
                synchronized((zj)target) {
                    try {
                        // Keeps the checked catch below valid for the compiler
                        if(false) {
                            throw (RemoteException)null;
                        }
                        zj clearcut = (zj)target;
                        ak logger = clearcut.c;
                        if(logger.b) {
                            logger.a.e0(clearcut.a);
                            ((zj)target).c.a.V(0);
                            ((zj)target).c.a.w(((zj)target).b);
                            ((zj)target).c.a.b0();
                            ((zj)target).c.a.e();
                        }
                    }
                    catch(RemoteException remoteException) {
                        AdLog.error("Clearcut log failed", remoteException);
                    }
                }
                return;
            }
            case 2: {
                qu webViewClient = (qu)target;
                webViewClient.L("/result", ms.o);
                webViewClient.q();
                return;
            }
            case 3: {
                ((b50)target).c("surfaceDestroyed");
                return;
            }
            case 4: {
                b50 surface = ((d70)target).x;
                if(surface != null) {
                    surface.g();
                }

                return;
            }
            case 5: {
                String s = (String)target;
                int loaded = t70.a0;
                mn tracker = AdServices.INSTANCE.sdkState.eventTracker();
                // Only a string not yet in the tracker's g set is sent, in an insertion-ordered
                // map holding the SDK version and the string under the key ue.
                if(!tracker.g.contains(s)) {
                    LinkedHashMap params = new LinkedHashMap();
                    params.put("sdkVersion", tracker.f);
                    params.put("ue", s);
                    tracker.b(tracker.a(tracker.b, params), null);
                }

                return;
            }
            case 6: {
                i1_2.o(((sa0)target).t, true);
                return;
            }
            case 7: {
                fc0 component = (fc0)target;
                com.google.android.gms.internal.ads.x_2 task = new com.google.android.gms.internal.ads.x_2(8, component);
                component.u.execute(task);
                return;
            }
            case 8: {
                this.signalSuccess();
                return;
            }
            case 9: {
                ((kp0)target).a();
                return;
            }
            case 10: {
                ((bt0)target).a();
                return;
            }
            case 11: {
                ((m01)target).d.c.G(e81.d(6, null, null));
                return;
            }
            case 12: {
                ((p61)target).x.e.r();
                return;
            }
            case 13: {
                ((y61)target).d.G(e81.d(6, null, null));
                return;
            }
            case 14: {
                try {
                    // Keeps the checked catch below valid for the compiler
                    if(false) {
                        throw (y52)null;
                    }
                    s62.I((p72)target);
                }
                catch(y52 playbackError) {
                    // A y52 from s62.I is logged and rethrown wrapped in a RuntimeException, so it
                    // leaves run.
                    lo0.d("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", playbackError);
                    throw new RuntimeException(playbackError);
                }
                return;
            }
            case 15: {
                ((w82)target).getClass();
                int sdkLevel = gz0.a;
                e82 events = ((w82)target).b.t.J;
                events.y(events.B(), 1014, new s22(11));
                return;
            }
            case 16: {
                // Once V reaches 300000 the d1 flag is set and V restarts at 0; for example V =
                // 300000 triggers it, while V = 299999 does nothing.
                if(((s92)target).V >= 300000L) {
                    ((v92)((s92)target).l.u).d1 = true;
                    ((s92)target).V = 0L;
                }

                return;
            }
            case 17: {
                com.google.android.gms.internal.consent_sdk.x_2 consentTask = (com.google.android.gms.internal.consent_sdk.x_2)target;
                consentTask.getClass();
                com.google.android.gms.internal.consent_sdk.l_2 task = new com.google.android.gms.internal.consent_sdk.l_2(1, consentTask);
                consentTask.d.execute(task);
                return;
            }
            case 18: {
                ((c2_2)target).a();
                return;
            }
            case 19: {
                ((OverlayController)target).runPending();
                return;
            }
            case 20: {
                BillingTask billingTask = (BillingTask)target;
                BillingConnection connection = billingTask.client;
                // Resets the connection state to 0 and logs result code 24 before completing the
                // billing task with the same b_2.k result.
                connection.setState(0);
                connection.logResult(24, com.android.billingclient.api.b_2.k);
                billingTask.complete(com.android.billingclient.api.b_2.k);
                return;
            }
            case 21: {
                this.linkDebugDevice();
                return;
            }
            case 22: {
                ((ValueHolder)target).value.getClass();
                return;
            }
            case 23: {
                ScreenState screenState = (ScreenState)target;
                // Copies the latest screen state into current.
                screenState.current = screenState.latest;
                return;
            }
            case 24: {
                BackgroundTransition transition = (BackgroundTransition)target;
                com.google.android.gms.internal.consent_sdk.u_2 owner = transition.owner;
                long eventTime = transition.eventTimeMillis;
                long elapsed = transition.elapsedMillis;
                ((SessionTracker)owner.u).checkOnWorker();
                EngagementTracker engagement = ((SessionTracker)owner.u).engagement;
                MeasurementRuntime runtime = (MeasurementRuntime)((SessionTracker)owner.u).runtime;
                MeasurementLog log = runtime.log;
                MeasurementRuntime.checkLog(log);
                log.verbose.log("Application going to the background");
                MeasurementPrefs prefs = runtime.prefs;
                MeasurementRuntime.checkPrefs(prefs);
                // The app is marked as backgrounded in the measurement prefs before engagement is
                // recorded and the event is logged.
                prefs.backgrounded.set(true);
                Bundle bundle = new Bundle();
                // When engagement is not deferred, the pending timer is cancelled and the elapsed
                // time is recorded at once, with both flags false.
                if(!runtime.config.isEngagementDeferred()) {
                    engagement.timer.cancel();
                    engagement.record(elapsed, false, false);
                }

                EventLogger events = runtime.events;
                MeasurementRuntime.checkEvents(events);
                // Logs the _ab event with origin auto at the transition's event time, using an
                // empty bundle.
                events.logEvent(eventTime, bundle, "auto", "_ab");
                return;
            }
            case 25: {
                this.flushQueue();
                return;
            }
            default: {
                try {
                    // An IllegalStateException from anywhere in this branch is reported under the
                    // BaseAdView.resume label and does not leave run.
                    AdViewManager manager = ((AdViewBase)target).manager;
                    try {
                        // Keeps the checked catch below valid for the compiler
                        if(false) {
                            throw (RemoteException)null;
                        }
                        RemoteAdManager remoteManager = manager.remoteManager;
                        // With no remote manager nothing is resumed; a RemoteException from resume
                        // is only logged as a warning.
                        if(remoteManager != null) {
                            remoteManager.resume();
                        }
                    }
                    catch(RemoteException remoteException) {
                        AdLog.warn("#007 Could not call remote method.", remoteException);
                    }
                }
                catch(IllegalStateException illegalStateException) {
                    vz.a(((AdViewBase)target).getContext()).b("BaseAdView.resume", illegalStateException);
                }
            }
        }
    }
}

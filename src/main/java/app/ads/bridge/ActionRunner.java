/*
 * Runs one of several deferred actions on whatever thread it is posted to, picking the branch by
 * opcode and casting its two stored arguments to the types that branch expects. Opcode 0 finishes
 * a sign-in attempt and hands either the resolved account or the failure to a ResultDispatcher.
 * Opcode 2 queues a request, 3 loads or renews the stored app set ID and completes a task with it,
 * 4 adds signals to a click URL and reports it, and 5 stops an activity by reflection. Opcodes 1
 * and 6 forward one call each, and any other value reports a service disconnect. The arguments
 * must match the opcode, or run fails with ClassCastException.
 */
package app.ads.bridge;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;
import android.webkit.WebView;

import adclient.ClientConfig;

import appset.AppSetException;
import appset.AppSetIdStore;

import appsetinfo.AppSetInfo;

import callbacks.IndexedCallback;

import com.google.android.gms.internal.ads.bf;
import com.google.android.gms.internal.ads.jn;
import com.google.android.gms.internal.ads.q71;
import com.google.android.gms.internal.consent_sdk.h1_2;

import common.ConnectionOutcome;

import compat.ActivityCompatHelper;

import internal.AccountAccessor;
import internal.AccountAccessorProxy;
import internal.Checks;
import internal.ResolveAccountResult;

import java.lang.reflect.Method;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import logging.AdLog;

import measurement.EventLogger;
import measurement.ServiceClient;
import measurement.ServiceConnectionState;

import requests.QueuedRequest;
import requests.RequestQueueHolder;

import services.AdServices;

import signinservice.SignInResponse;

import tagging.TaggingBridge;

import tasks.TaskSource;
import tasks.TaskState;

public final class ActionRunner
        implements Runnable {

    /**
     * Chooses the branch in run: 0 to 6 have their own branches, and every other value takes the
     * default disconnect branch.
     */
    public final int opcode;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Stores data as firstArg and extra as secondArg.
     */
    public ActionRunner(Object data, int opcode, Object extra)
    {
        this.opcode = opcode;
        this.firstArg = data;
        this.secondArg = extra;
    }

    /**
     * Swaps the order of the other constructor: data becomes secondArg and extra becomes firstArg,
     * so (a, b, op, flag) here fills the same fields as (b, op, a) there; flag is not stored.
     */
    public ActionRunner(Object data, Object extra, int opcode, boolean flag)
    {
        this.opcode = opcode;
        this.secondArg = data;
        this.firstArg = extra;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0: {
                    SignInCallbacks callbacks = (SignInCallbacks)firstArg;
                    SignInResponse result = (SignInResponse)secondArg;
                    ConnectionOutcome connectResult = result.connectionResult;
                    // The outer outcome is the sign-in itself; only when it succeeds is the nested
                    // resolve-account result read, and that result must then be present.
                    if(connectResult.isSuccess()) {
                        ResolveAccountResult resolveResult = result.resolveAccountResult;
                        Checks.checkNotNull(resolveResult);

                        ConnectionOutcome resolveConnectResult = resolveResult.outcome;
                        // A sign-in that succeeded but whose account resolution failed is logged
                        // as a should-never-happen case. The failure is delivered and the client
                        // is disconnected here because the early return skips the disconnect at
                        // the end of the branch.
                        if(!resolveConnectResult.isSuccess()) {
                            String failure = String.valueOf(resolveConnectResult);
                            Exception trace = new Exception();
                            Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(failure),
                                    trace);
                            callbacks.callbacks.deliver(resolveConnectResult);
                            callbacks.client.disconnect();
                            return;
                        }

                        AccountAccessor resolvedAccountAccessor;

                        ResultDispatcher resultDispatcher = callbacks.callbacks;
                        IBinder accountAccessorBinder = resolveResult.accountAccessorBinder;
                        // A null binder leaves no accessor, which sends the flow to the
                        // null-response delivery below.
                        if (accountAccessorBinder == null) {
                            resolvedAccountAccessor = null;
                        } else {
                            // queryLocalInterface returns the in-process implementation when the
                            // binder belongs to this process; otherwise the binder is wrapped in a
                            // proxy under the same descriptor.
                            IInterface iInterface = accountAccessorBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                            if (iInterface instanceof AccountAccessor) {
                                resolvedAccountAccessor = (AccountAccessor)iInterface;
                            } else {
                                resolvedAccountAccessor = new AccountAccessorProxy(accountAccessorBinder, "com.google.android.gms.common.internal.IAccountAccessor");
                            }
                        }
                        Set validationResult = callbacks.scopes;

                        // getClass throws NullPointerException when the dispatcher is null, so a
                        // missing dispatcher fails here before any field is written.
                        resultDispatcher.getClass();
                        if(resolvedAccountAccessor != null && validationResult != null) {
                            // The accessor and scopes are stored whether or not the dispatcher is
                            // active; authorize is called only while it is active.
                            resultDispatcher.session = resolvedAccountAccessor;
                            resultDispatcher.listeners = validationResult;
                            if(resultDispatcher.active) {
                                resultDispatcher.config.authorize(resolvedAccountAccessor, validationResult);
                            }
                        }
                        else {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            // A null accessor or null scopes is reported as a ConnectionOutcome
                            // with code 4.
                            resultDispatcher.deliver(new ConnectionOutcome(4, null, null));
                        }
                    }
                    else {
                        callbacks.callbacks.deliver(connectResult);
                    }

                    // The success path, the null-response path and the plain sign-in failure path
                    // all end by disconnecting the sign-in client.
                    callbacks.client.disconnect();
                    return;
                }

            case 1: {
                    com.google.android.gms.internal.consent_sdk.q_2 consentRequest = (com.google.android.gms.internal.consent_sdk.q_2) secondArg;
                    // The consent object's AtomicReference is wrapped in an IndexedCallback with
                    // index 3 and passed, with a new h1_2, to the b method of firstArg.
                    AtomicReference atomicReference = consentRequest.d;
                    ((com.google.android.gms.internal.consent_sdk.o_2) firstArg).b(new IndexedCallback(3, atomicReference), new h1_2());
                    return;
                }

            case 2: {
                    try {
                        ((RequestQueueHolder)firstArg).queue.put(((QueuedRequest)secondArg));
                    }
                    catch(InterruptedException unused_ex) {
                        // An interrupted put leaves the request unqueued; the interrupt flag is
                        // set again so later code on this thread can still see it.
                        Thread.currentThread().interrupt();
                    }

                    return;
                }

            case 3: {
                    TaskState taskSource = ((TaskSource)firstArg).task;
                    AppSetIdStore store = (AppSetIdStore)secondArg;

                    String appSetId;

                    Context context = store.context;
                    // Reads the stored ID and the time it was last used; a missing time reads as
                    // -1.
                    appSetId = AppSetIdStore.getPrefs(context).getString("app_set_id", null);
                    String prefKey = "app_set_id_last_used_time";
                    long lastUsedTime = AppSetIdStore.getPrefs(context).getLong(prefKey, -1L);
                    // The ID expires 33696000000 ms after its last use, e.g. last used at 1000
                    // gives an expiry of 33696001000. With no recorded use the expiry is -1, so
                    // the check below always creates a new ID.
                    long expirtTime = (lastUsedTime == -1L) ? -1L: 33696000000L + lastUsedTime;
                    long now = System.currentTimeMillis();

                    // A new random UUID is made when no ID is stored or the stored one has
                    // expired; otherwise the existing ID is kept and only its use is recorded.
                    if (appSetId == null || now > expirtTime) {
                        appSetId = UUID.randomUUID().toString();
                        try {
                            SharedPreferences prefs1 = context.getSharedPreferences("app_set_id_storage", 0);
                            // commit writes synchronously and returns whether the write succeeded,
                            // which lets each failed write become an AppSetException.
                            boolean stored = prefs1.edit().putString("app_set_id", appSetId).commit();
                            if (stored) {
                                // The new ID is marked as used before its creation time is stored;
                                // markUsed can throw AppSetException, which the catch below turns
                                // into a failed task.
                                AppSetIdStore.markUsed(context);
                                SharedPreferences prefs2 = context.getSharedPreferences("app_set_id_storage", 0);
                                stored = prefs2.edit().putLong("app_set_id_creation_time", System.currentTimeMillis()).commit();
                                if(stored) {
                                    // Completes the task with the new ID and returns at once, so
                                    // the shared success call at the end of the branch is not
                                    // reached a second time.
                                    taskSource.succeedWith(new AppSetInfo(appSetId, 1));
                                    return;
                                }

                                String packageName = context.getPackageName();
                                StringBuilder builder = new StringBuilder(String.valueOf(packageName).length()
                                        + 52);
                                builder.append("Failed to store app set ID creation time for App ");
                                builder.append(packageName);
                                Log.e("AppSet", builder.toString());
                                // Thrown inside the try so the catch below turns it into a failed
                                // task instead of an exception leaving run.
                                throw new AppSetException("Failed to store the app set ID creation time.");
                            }

                            String packageName = context.getPackageName();
                            StringBuilder builder = new StringBuilder(String.valueOf(packageName).length()
                                    + 45);
                            builder.append("Failed to store app set ID generated for App ");
                            builder.append(packageName);
                            Log.e("AppSet", builder.toString());
                            throw new AppSetException("Failed to store the app set ID.");
                        } catch (AppSetException e) {
                            // Any AppSetException from storing or marking fails the task and
                            // returns, so succeedWith is not also called for it.
                            taskSource.failWith(e);
                            return;
                        }
                    } else {
                        try {
                            AppSetIdStore.markUsed(context);
                        } catch (AppSetException e) {
                            taskSource.failWith(e);
                            return;
                        }
                    }

                    // Reached only when an unexpired stored ID was reused and its use was recorded
                    // without error.
                    taskSource.succeedWith(new AppSetInfo(appSetId, 1));
                    return;
                }

            case 4: {
                    String signal = (String)firstArg;
                    TaggingBridge bridge = (TaggingBridge)secondArg;

                    WebView webView = bridge.webView;
                    Context context = bridge.context;
                    // The signal string is parsed as a URI, which the appenders below replace with
                    // one that carries the added signals.
                    Uri uri = Uri.parse(signal);

                    try {
                        // With the jn.Cb flag true, the preferred appender is used when set. When
                        // the flag is false or no preferred appender is set, signalAppender is
                        // used.
                        if((Boolean) ClientConfig.CURRENT.flags.read(jn.Cb)) {
                            q71 ftccUrl = bridge.preferredAppender;
                            if(ftccUrl != null) {
                                uri = ftccUrl.a(uri, context, webView, null);
                            }
                            else {
                                uri = bridge.signalAppender.appendSignals(uri, context, webView, null);
                            }
                        }
                        else {
                            uri = bridge.signalAppender.appendSignals(uri, context, webView, null);
                        }
                    }
                    catch(bf e) {
                        // On a bf failure the URI keeps the value parsed above, so the click is
                        // still reported, only without the added signals.
                        AdLog.error("Failed to append the click signal to URL: ", e);
                        AdServices.INSTANCE.sdkState.reportException("TaggingLibraryJsInterface.recordClick", e);
                    }

                    // Runs on both the success and failure paths, reporting whichever URI
                    // resulted.
                    bridge.clickReporter.report(uri.toString(), null, null);
                    return;
                }

            case 5: {
                    try {
                        // The variant that takes a reason string is used when it was found, else
                        // the shorter performStop; in both cases secondArg is the receiver and
                        // firstArg the first argument.
                        Method performStopWithReason = ActivityCompatHelper.performStopWithReason;
                        if (performStopWithReason != null) {
                            performStopWithReason.invoke(secondArg, firstArg, false, "AppCompat recreation");
                        } else {
                            ActivityCompatHelper.performStop.invoke(secondArg, firstArg, false);
                        }
                    } catch (RuntimeException e) {
                        // A failure raised while stopping the activity itself is not swallowed
                        if ((e.getClass() == RuntimeException.class) && e.getMessage() != null &&
                                e.getMessage().startsWith("Unable to stop")) {
                            throw e;
                        }
                    } catch (Throwable t) {
                        // Any other throwable is only logged, so run returns normally.
                        Log.e("ActivityRecreator", "Exception while invoking performStopActivity", t);
                    }
                }
                return;

            // Passes the Boolean in secondArg as the enabled state, with true as the second
            // argument; a null secondArg fails on unboxing.
            case 6:
                ((EventLogger)firstArg).setEnabled((Boolean)secondArg, true);
                return;

            default:
                // Every opcode outside 0 to 6 ends here, so firstArg must be a
                // ServiceConnectionState and secondArg a ComponentName.
                ServiceClient.onDisconnected(((ServiceConnectionState)firstArg).client, (ComponentName)secondArg);
        }
    }
}

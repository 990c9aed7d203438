/*
 * Lifecycle callback that also listens for dialog cancellation and requires subclasses to handle a
 * ConnectionResult with an int code.
 */
package app.ads.bridge;

import android.content.DialogInterface;

import common.ConnectionResult;
import lifecycle.LifecycleCallback;

public abstract class DialogFragmentBase extends LifecycleCallback implements DialogInterface.OnCancelListener {

    public abstract void handleResult(ConnectionResult result, int code);
}

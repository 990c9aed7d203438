/*
 * Abstract base for operations run against a ClientConnection. Subclasses supply a result as a
 * Status or an exception, perform the call in doExecute, and notify a CallTracker through
 * notifyCompletion. statusFromException turns a RemoteException into a Status with code 19 for
 * reporting through setResult.
 */
package app.ads.bridge;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class BaseResultCallback {
    public final int statusCode;

    public BaseResultCallback(int callbackId) {
        this.statusCode = callbackId;
    }

    /**
     * Builds the message from the exception's simple class name, a colon and a space, then its
     * localized message, with the builder presized to fit. Example: a DeadObjectException with no
     * message gives DeadObjectException: null, because a null String is appended as the text null.
     */
    public static Status statusFromException(RemoteException cause) {
        String simpleName = cause.getClass().getSimpleName();
        String localizedMessage = cause.getLocalizedMessage();
        StringBuilder stringBuilder = new StringBuilder(simpleName.length() + 2 + (localizedMessage == null ? 0 : localizedMessage.length()));
        stringBuilder.append(simpleName);
        stringBuilder.append(": ");
        stringBuilder.append(localizedMessage);
        return new Status(19, stringBuilder.toString(), null, null);
    }

    public abstract void setResult(Status status);

    public abstract void setException(Exception ex);

    public abstract void doExecute(ClientConnection connection) throws DeadObjectException;

    public abstract void notifyCompletion(CallTracker tracker, boolean flag);
}

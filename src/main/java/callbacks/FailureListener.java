/*
 * Logs at warning level under the tag "Review" with only the exception's message, so no stack
 * trace is logged.
 */
package callbacks;

import android.util.Log;

import common.ReviewCallback;

import tasks.PendingResult;

/** A failed review request (no usable store) only leaves a log line; the app goes on without it. */
public final class FailureListener implements PendingResult.ErrorListener {
    public FailureListener(int kind, ReviewCallback callback) {
    }

    @Override
    public void onFailure(Exception error) {
        Log.w("Review", "in-app review unavailable: " + error.getMessage());
    }
}

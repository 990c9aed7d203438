/*
 * Handles a successful sync download by closing the progress dialog and then handing the body to
 * SyncManager.apply. A success toast follows. A JSONException from parsing or applying shows the
 * error toast instead.
 */
package listeners;

import android.app.ProgressDialog;

import com.belritor.abs.R;
import com.belritor.abs.main.MainActivity;

import com.android.volley.Response;

import org.json.JSONException;
import sync.SyncManager;
import ui.Toasts;

/** The downloaded data: the progress closes and the data is applied; bad data gets the error toast. */
public final class SyncResponseListener implements Response.Listener<String> {
    private final SyncManager syncManager;
    private final ProgressDialog progress;
    private final MainActivity activity;

    public SyncResponseListener(SyncManager syncManager, ProgressDialog progress, MainActivity activity) {
        this.syncManager = syncManager;
        this.progress = progress;
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        // The dialog closes before parsing, so it closes whether or not the data applies.
        progress.dismiss();
        try {
            syncManager.apply(response);
            Toasts.show(activity, R.string.msg_import_done, Toasts.Style.TOAST_SUCCESS);
        } catch (JSONException e) {
            Toasts.show(activity, R.string.msg_error, Toasts.Style.TOAST_ERROR);
        }
    }
}

/*
 * Handles a failed sync request by closing the progress dialog and showing the error toast. The
 * error itself is not inspected, so every failure looks the same to the user.
 */
package sync;

import android.app.ProgressDialog;

import com.belritor.abs.R;
import com.belritor.abs.main.MainActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import ui.Toasts;

/** A failed request: the progress closes and an error toast is shown. */
public class SyncErrorListener implements Response.ErrorListener {
    private final ProgressDialog progress;
    private final MainActivity activity;

    public SyncErrorListener(ProgressDialog progress, MainActivity activity) {
        this.progress = progress;
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        progress.dismiss();
        Toasts.show(activity, R.string.msg_error, Toasts.Style.TOAST_ERROR);
    }
}

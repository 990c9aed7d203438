/*
 * A Volley success listener. When the server replies it closes the progress dialog and opens a
 * SyncDialog holding the upload code. The response body is ignored, so any successful reply counts
 * as stored.
 */
package app.export;

import android.app.ProgressDialog;

import com.belritor.abs.main.MainActivity;

import com.android.volley.Response;
import sync.SyncDialog;

/** The upload is stored: the progress closes and the code is shown for copying. */
public final class ExportCallback implements Response.Listener<String> {
    private final ProgressDialog progress;
    private final MainActivity activity;
    private final String code;

    public ExportCallback(ProgressDialog progress, ExportState state, MainActivity activity, String code) {
        this.progress = progress;
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onResponse(String response) {
        progress.dismiss();
        new SyncDialog(activity, code).show();
    }
}

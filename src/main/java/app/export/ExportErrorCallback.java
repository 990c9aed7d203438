/*
 * Passes the progress dialog and the activity on to SyncErrorListener and overrides nothing.
 */
package app.export;

import android.app.ProgressDialog;

import com.belritor.abs.main.MainActivity;

import sync.SyncErrorListener;

/** A failed upload: same handling as a failed import. */
public final class ExportErrorCallback extends SyncErrorListener {
    public ExportErrorCallback(ProgressDialog progress, MainActivity activity) {
        super(progress, activity);
    }
}

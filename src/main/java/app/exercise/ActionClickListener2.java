/*
 * Handles clicks for several unrelated views through one listener, choosing the behaviour from the
 * action code given at construction. The code decides how owner is cast: 0 expects a MainActivity
 * and opens a MenuDialog, 1 expects a video dialog's content view, 2 expects a ValueView and opens
 * a picker for it, and any other code expects a sync dialog's content view. Because the cast
 * happens on each click, pairing a code with the wrong owner type fails with a ClassCastException
 * only when the view is tapped.
 */
package app.exercise;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;

import com.belritor.abs.R;
import com.belritor.abs.main.MainActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import listeners.SyncResponseListener;
import sync.SyncDialog;
import sync.SyncErrorListener;
import sync.SyncManager;
import sync.SyncRequest;
import ui.Toasts;
import workout.ValuePickerDialog;
import workout.ValueView;
import workout.VideoDialog;

public final class ActionClickListener2 implements View.OnClickListener {
  /**
   * Typed loosely so that one field can hold an activity, a ValueView or a dialog content view;
   * onClick casts it according to action.
   */
  public final KeyEvent.Callback owner;
  public final int action;

  public ActionClickListener2(KeyEvent.Callback owner, int action) {
    super();
    this.action = action;
    this.owner = owner;
  }

  @Override
  final public void onClick(View it) {
    int action = this.action;
    KeyEvent.Callback owner = this.owner;
    // The default branch catches every code other than 0, 1 and 2, so any new code falls into the
    // sync handling unless it is given its own case.
    switch (action) {
      case 0: {
        MainActivity activity = (MainActivity) owner;
        new MenuDialog(activity).show();
        return;
      }
      case 1: {
        VideoDialog dialog = ((VideoDialog.ContentView) owner).dialog;
        dialog.cancel();
        Context context = dialog.context;
        String locale = context.getString(R.string.locale);
        // Russian locale gets its own video
        String videoId;
        if ("RU".equals(locale))
          videoId = "UsvDdt5HkNc";
        else
          videoId = "E-gEnfbwM_k";
        // The first intent targets an installed YouTube app through its URI scheme; the second
        // opens the same video as a web page.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:".concat(videoId)));
        Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=".concat(videoId)));

        // The app intent is tried first, and the web intent is started only on
        // ActivityNotFoundException; if that one also finds no handler, the exception is not
        // caught here.
        try {
          context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
          context.startActivity(webIntent);
        }

        return;
      }
      case 2: {
        ValueView valueView = (ValueView) owner;
        new ValuePickerDialog(valueView.context, valueView).show();
        return;
      }
      default: {
        SyncDialog syncDialog = ((SyncDialog.ContentView) owner).dialog;
        MainActivity activity = syncDialog.activity;
        // In export mode the current key is copied to the clipboard and the dialog closes without
        // any network call.
        if (!syncDialog.importMode) {
          ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
              .setPrimaryClip(ClipData.newPlainText("synckey", syncDialog.keyField.getText().toString()));
          syncDialog.cancel();
        } else {
          String key = syncDialog.keyField.getText().toString().trim();
          // A key that is blank after trimming shows an error toast and leaves the dialog open so
          // the user can correct it.
          if ("".equals(key)) {
            Toasts.show(activity, R.string.msg_nokey, Toasts.Style.TOAST_ERROR);
          } else {
            syncDialog.cancel();
            SyncManager syncManager = syncDialog.syncManager;
            ProgressDialog progress = new ProgressDialog(activity);
            // Not cancelable, so the user cannot dismiss it while the request runs; both response
            // listeners receive it.
            progress.setCancelable(false);
            // A new request queue is created on every import click.
            RequestQueue queue = Volley.newRequestQueue(activity);
            SyncRequest request = new SyncRequest(new SyncResponseListener(syncManager, progress, activity),
                new SyncErrorListener(progress, activity), key, activity);
            request.setShouldCache(false);
            request.setShouldRetryServerErrors(true);
            // Caching is off, server errors are retried, and each attempt gets a 5000 ms timeout
            // with Volley's default retry count and backoff.
            request.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            queue.getCache().clear();
            queue.add(request);
            progress.setMessage(activity.getString(R.string.msg_loading));
            progress.show();
          }
        }
        return;
      }
    }
  }
}

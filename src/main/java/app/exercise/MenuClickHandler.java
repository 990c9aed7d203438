/*
 * Runs one menu action chosen by the action value. 0 opens another app's store page, 1 starts a
 * test, 2 shows the info dialog, and 3 uploads exercise data under a fresh random code; any other
 * value opens the policy page. The upload builds a Volley request whose callbacks share the
 * progress dialog, the export state and the code, then shows the dialog while the request runs.
 */
package app.exercise;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.export.ExportCallback;
import app.export.ExportErrorCallback;
import app.export.ExportState;
import app.export.ExportTask;
import app.info.InfoDialog;
import app.model.Exercise;
import app.model.Profile;
import app.storage.PrefStore;
import ui.Toasts;
import app.util.Util;

import com.belritor.abs.R;
import com.belritor.abs.main.MainActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.security.SecureRandom;
import java.util.ArrayList;

public final class MenuClickHandler implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MenuClickHandler(int action, MainActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    public final void onClick(View view) {
        int action = this.action;
        MainActivity activity = this.activity;
        switch (action) {
            case 0:
                // The inner catch falls back to the web listing when no app handles the market
                // link; the outer catch silently drops any failure, including one from the
                // fallback.
                try {
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.belritor.athletics.pullups")));
                    } catch (ActivityNotFoundException anfe1) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.belritor.athletics.pullups")));
                    }
                } catch (Exception exception) {
                }
                return;
            case 1:
                activity.startTest(true);
                return;
            case 2:
                new InfoDialog(activity).show();
                return;
            case 3:
                {
                    // Only situps profiles are considered.
                    ArrayList profiles = Util.loadProfiles(activity, Exercise.SITUPS);
                    int size = profiles.size();
                    int i = 0;
                    while (i < size) {
                        Profile profile = (Profile) profiles.get(i);
                        // i advances before any continue, so a skipped profile never stalls the
                        // loop.
                        i++;
                        // Here a profile counts as finished only at week 1, day 1 and count 0; a
                        // profile at week 2, day 1, count 0 is still exported.
                        boolean finished = PrefStore.getWeek(activity, profile) == 1 && PrefStore.getDay(activity, profile) == 1 && PrefStore.getCount(activity, profile) == 0;
                        // Profiles that are disabled or finished are skipped. The first one
                        // not skipped starts the export, so at most one export runs per click.
                        if (!profile.enabled || finished) {
                            continue;
                        }
                        // A fresh ExportState is made for each export and passed to the success
                        // callback.
                        ExportState exportState = new ExportState();
                        String code;
                        String data;
                        try {
                            // 7-character alphanumeric export code
                            SecureRandom random = new SecureRandom();
                            code = "";
                            while (code.length() < 7) {
                                // nextInt(127) draws 0 to 126, and only ASCII digits and letters
                                // are kept, 62 of the 127 values: a draw of 65 appends 'A', while
                                // a draw of 33 is discarded and drawn again.
                                int nextInt = random.nextInt(127);
                                if ((nextInt >= 48 && nextInt <= 57) || ((nextInt >= 65 && nextInt <= 90) || (nextInt >= 97 && nextInt <= 122))) {
                                    code = code + ((char) nextInt);
                                }
                            }
                            // Code generation and data collection share one try, so if either
                            // throws, the user sees an error toast and nothing is sent.
                            data = ExportState.collectData(activity);
                        } catch (Exception exception) {
                            Toasts.show(activity, activity.getString(R.string.msg_error), Toasts.Style.TOAST_ERROR);
                            return;
                        }
                        ProgressDialog pd = new ProgressDialog(activity);
                        // The user can't dismiss the dialog; both callbacks receive it.
                        pd.setCancelable(false);
                        // A new request queue is created on every export click.
                        RequestQueue queue = Volley.newRequestQueue(activity);
                        ExportTask export = new ExportTask(new ExportCallback(pd, exportState, activity, code), new ExportErrorCallback(pd, activity), code, activity, data);
                        // The request skips response caching and retries on server errors. It
                        // starts with a 5000 ms timeout and uses Volley's default retry count and
                        // backoff.
                        export.setShouldCache(false);
                        export.setShouldRetryServerErrors(true);
                        export.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                        queue.getCache().clear();
                        queue.add(export);
                        pd.setMessage(activity.getString(R.string.msg_loading));
                        pd.show();
                        return;
                    }
                    // Reached only when every profile is disabled or at the start state, including
                    // when the list is empty.
                    Toasts.show(activity, activity.getString(R.string.msg_no_export_data), Toasts.Style.TOAST_DEFAULT);
                    return;
                }
            default:
                // Any action above 3 lands here; unlike action 0, this launch has no fallback or
                // catch.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://vendor-site.example/policy/gp_situps_policy.html")));
                return;
        }
    }
}

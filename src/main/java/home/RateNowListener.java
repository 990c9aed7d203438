/*
 * Stores app_rated as 1 first, so the flag is saved even if opening the listing takes the user
 * away. It then closes the dialog and opens the store listing of the app's own package.
 */
package home;

import android.content.DialogInterface;

import app.storage.PrefStore;
import com.belritor.abs.main.MainActivity;
import moreapps.MoreAppsList;

/** The rate dialog's "rate now": no more prompts, and the store listing opens. */
public final class RateNowListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public RateNowListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PrefStore.putInt(1, activity, "app_rated");
        dialog.dismiss();
        MoreAppsList.openListing(activity, activity.getPackageName());
    }
}

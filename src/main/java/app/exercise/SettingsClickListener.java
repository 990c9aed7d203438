/*
 * Handles taps chosen by action code: 0 opens the store's subscription page for this package, and
 * 1 saves the stored test value. Any other code asks for confirmation first, and its yes button
 * runs the profile clear of DialogActionListener code 1.
 */
package app.exercise;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.storage.PrefStore;

import com.belritor.abs.R;
import com.belritor.abs.main.MainActivity;

public final class SettingsClickListener implements View.OnClickListener {

    public final int action;
    public final MainActivity activity;

    public SettingsClickListener(final int action, final MainActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            case 0:
                // The package name is appended to the query so the page concerns this app.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions?package=" + activity.getPackageName())));
                return;
            case 1:
                activity.saveTestResult(PrefStore.getInt(0, activity, "state_test_value"));
                return;
            default:
                DialogHelper.showDialog(activity, R.string.tab_cleardata_confirm_title, R.string.tab_cleardata_confirm_message, R.string.btn_yes, R.string.btn_no, new DialogActionListener(activity, 1));
        }
    }
}

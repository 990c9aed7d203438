/*
 * Reuses the rate dialog's positive-button handler from a settings row. It passes the settings
 * dialog, taken from owner, in place of the rate dialog, together with BUTTON_POSITIVE as the
 * button id a real positive button would give.
 */
package app.exercise;

import android.content.DialogInterface;
import android.view.View;

import home.RateNowListener;

import com.belritor.abs.main.MainActivity;

/** The settings' rate row: closes the settings, then rates as the rate dialog's "rate now" does. */
public final class RateClickListener implements View.OnClickListener {
    public final SettingsDialog.SettingsLayout owner;
    public final MainActivity activity;

    public RateClickListener(SettingsDialog.SettingsLayout owner, MainActivity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The rate dialog's "rate now" closes the dialog it is given: here the settings.
        new RateNowListener(activity).onClick(owner.dialog, DialogInterface.BUTTON_POSITIVE);
    }
}

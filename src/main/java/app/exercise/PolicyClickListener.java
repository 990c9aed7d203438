/*
 * Handles the second settings row: with consent already given it closes the settings dialog and
 * reopens the consent dialog; otherwise it opens the policy web page in a viewer app.
 */
package app.exercise;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.consent.ConsentDialog;

import com.belritor.abs.main.MainActivity;

public final class PolicyClickListener implements View.OnClickListener {

    public final SettingsDialog.SettingsLayout owner;
    /**
     * Set by the settings dialog when the stored consent value is 2 or 3; the same test picks that
     * row's label.
     */
    public final boolean consented;
    public final MainActivity activity;

    public PolicyClickListener(final SettingsDialog.SettingsLayout owner, final boolean consented, final MainActivity activity) {
        this.owner = owner;
        this.consented = consented;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        if (this.consented) {
            this.owner.dialog.cancel();
            new ConsentDialog(this.activity).show();
        } else {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://apps.example/policy/gp_situps_policy.html")));
        }
    }
}

/*
 * Handles a dialog's positive button, chosen by action code. Code 0 closes the main activity, and
 * code 1 clears the sit-ups profile and refreshes the screens that show it. Any other code opens
 * the system screen where exact alarms can be allowed for this app. The target's type must match
 * the code.
 */
package app.exercise;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.KeyEvent;

import app.model.Exercise;
import app.reminder.ReminderPage;
import app.storage.PrefStore;

import com.belritor.abs.main.MainActivity;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    
    public final int action;
    public final KeyEvent.Callback target;
    
    /**
     * The target comes first and the code second, the reverse of the field order.
     */
    public DialogActionListener(final KeyEvent.Callback target, final int action) {
        this.action = action;
        this.target = target;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        switch (action) {
            case 0:
                final MainActivity mainActivity = (MainActivity)target;
                dialogInterface.dismiss();
                mainActivity.finish();
                return;
            case 1:
                final MainActivity activity = (MainActivity)target;
                final Exercise situps = Exercise.SITUPS;
                PrefStore.clearProfile(activity, situps, PrefStore.loadProfile(activity, situps));
                // After the profile is cleared, the header labels and three pages are refreshed so
                // none keeps showing the old data; the timer page's view is only invalidated so
                // that it redraws.
                final ContentLayout content = activity.homeView.infoPanel;
                content.header.refreshLabels();
                final MainPager pager = content.pager;
                pager.homePage.refresh();
                pager.profilePage.refresh();
                pager.timerPage.view.invalidate();
                pager.settingsPage.refresh();
                dialogInterface.cancel();
                return;
            default:
                final ReminderPage reminderPage = (ReminderPage)target;
                dialogInterface.cancel();
                final Context context = reminderPage.context;
                // The package URI points the permission screen at this app alone.
                context.startActivity(new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, Uri.fromParts("package", context.getPackageName(), null)));
        }
    }
}

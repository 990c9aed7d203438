/*
 * Handles a dialog button chosen by action code: 0 records that the app was rated and closes the
 * activity, 1 resets a running test to its start state, and any other code opens this app's
 * notification settings.
 */
package app.exercise;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.KeyEvent;

import app.reminder.ReminderPage;
import app.storage.PrefStore;
import app.training.TestView;

import com.belritor.abs.R;
import com.belritor.abs.main.MainActivity;

public final class DialogButtonListener implements DialogInterface.OnClickListener {

    public final int action;
    public final KeyEvent.Callback target;

    public DialogButtonListener(final KeyEvent.Callback target, final int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        switch (this.action) {
            case 0:
                final MainActivity mainActivity = (MainActivity)this.target;
                PrefStore.putInt(1, mainActivity, "app_rated");
                dialogInterface.dismiss();
                mainActivity.finish();
                return;
            case 1:
                final TestView testView = (TestView)this.target;
                // The saved test value, the timer display, the running flag and the button label
                // are reset together, so the test screen looks as it did before starting.
                PrefStore.putInt(0, testView.activity, "state_test_value");
                testView.timerView.setTime(0);
                testView.running = false;
                testView.startButton.setText(R.string.btn_start);
                dialogInterface.cancel();
                return;
            default:
                final ReminderPage reminderPage = (ReminderPage)this.target;
                // The dialog is cancelled before the settings screen starts;
                // FLAG_ACTIVITY_NEW_TASK lets the start work even when this context is not an
                // Activity.
                dialogInterface.cancel();
                // The extra names this package so that its own settings page opens.
                reminderPage.context.startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra(Settings.EXTRA_APP_PACKAGE, reminderPage.context.getPackageName()));
        }
    }
}

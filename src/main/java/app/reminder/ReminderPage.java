/*
 * Shows two on/off flags, one for notifications and one for exact alarms, and two buttons that
 * each ask a yes/no question before their listener acts. refresh queries the system services on
 * every call. It runs whenever the page's window regains focus, for example after a dialog or a
 * settings screen closes.
 */
package app.reminder;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.widget.TextView;

import app.exercise.DialogActionListener;
import app.exercise.DialogButtonListener;
import app.exercise.DialogHelper;
import app.model.Exercise;
import app.model.Profile;
import app.pages.InfoPage;
import ui.Dimens;

import com.belritor.abs.R;
import com.belritor.abs.main.MainActivity;

/** Page 3: whether reminders can reach the user, with buttons to the two system settings. */
public final class ReminderPage extends InfoPage {
    public Profile profile;
    public Exercise exercise;
    private final TextView statusView;

    public ReminderPage(int height, MainActivity activity) {
        super(activity, R.string.tab_reminders_title);
        statusView = column.text(Dimens.smallTextSize);
        column.button(R.string.reminders_notif_btn, v -> DialogHelper.showDialog(activity, R.string.reminders_notif_btn,
                R.string.reminders_notif_msg, R.string.btn_yes, R.string.btn_no, new DialogButtonListener(this, 2)));
        column.button(R.string.reminders_alarm_btn, v -> DialogHelper.showDialog(activity, R.string.reminders_alarm_btn,
                R.string.reminders_alarm_msg, R.string.btn_yes, R.string.btn_no, new DialogActionListener(this, 2)));
    }

    /** Coming back from the system settings shows what they allow now. */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            refresh();
        }
    }

    public final void refresh() {
        // areNotificationsEnabled does not exist before API 24, so on those versions notifications
        // count as on.
        boolean notify = Build.VERSION.SDK_INT < 24
                || ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).areNotificationsEnabled();
        // canScheduleExactAlarms exists from API 31. Earlier versions allow exact alarms without
        // asking, so they count as on.
        boolean alarms = Build.VERSION.SDK_INT < 31
                || ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).canScheduleExactAlarms();
        // The first placeholder gets the notification flag and the second gets the alarm flag.
        statusView.setText(context.getString(R.string.reminders_status, context.getString(notify ? R.string.reminders_on : R.string.reminders_off),
                context.getString(alarms ? R.string.reminders_on : R.string.reminders_off)));
    }
}

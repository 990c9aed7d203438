/*
 * Handles a dialog button in one of two ways, chosen by action. Action 0 treats owner as a
 * MainPager and abandons the running test or workout, zeroing its saved state and refreshing the
 * home views. Any other value treats owner as a ProfileEditor and deletes its selected profile
 * from storage. Both paths cancel the dialog last, after their storage writes and refreshes.
 */
package app.exercise;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import app.model.Exercise;
import app.model.Profile;
import app.pages.ProfileEditor;
import training.WorkoutPage;
import app.storage.PrefStore;
import app.session.Sessions;
import app.util.Util;
import app.workout.DispatchTask;
import app.workout.RatingPrompt;
import app.workout.JumpTracker;
import app.workout.WorkoutService;

import com.belritor.abs.main.MainActivity;

import java.util.ArrayList;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int action;
    public final ViewGroup owner;

    public DialogClickHandler(ViewGroup owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    public final void onClick(DialogInterface dialog, int which) {
        MainActivity activity;
        switch (action) {
            case 0:
                MainPager pager = (MainPager) owner;
                activity = pager.activity;
                // The pager's test mode picks which group of saved keys is reset; each branch also
                // stops JumpTracker when it is active.
                if (pager.isTestMode()) {
                    if (JumpTracker.active) {
                        JumpTracker.stop(activity);
                    }
                    if (RatingPrompt.ready && !RatingPrompt.shown && RatingPrompt.ready) {
                        // Because shown is set before posting, the delayed task is scheduled once,
                        // and later clicks skip it while shown stays true.
                        RatingPrompt.shown = true;
                        new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.k_2(2, activity), 1500L);
                    }
                    PrefStore.putInt(0, activity, "state_test_started");
                    PrefStore.putInt(0, activity, "state_test_value");
                    ContentLayout contentLayout = activity.homeView.infoPanel;
                    contentLayout.header.refreshStats();
                    contentLayout.pager.homePage.refresh();
                    Sessions.sync(activity);
                } else {
                    if (JumpTracker.active) {
                        JumpTracker.stop(activity);
                    }
                    // Pauses and posts the delayed DispatchTask only when both service checks
                    // report running.
                    if (WorkoutService.isRunning() && WorkoutService.running) {
                        WorkoutService.paused = true;
                        new Handler(Looper.getMainLooper()).postDelayed(new DispatchTask(0, activity), 1500L);
                    }
                    PrefStore.putInt(0, activity, "state_workout_started");
                    PrefStore.putInt(0, activity, "state_workout_day");
                    // Unlike the numeric keys, the actual-work record is reset to an empty string.
                    PrefStore.putString(activity, "state_workout_actual_work", "");
                    PrefStore.putInt(0, activity, "state_workout_rep_num");
                    PrefStore.putInt(0, activity, "state_workout_value");
                    PrefStore.putInt(0, activity, "state_workout_actual_value");
                    PrefStore.putInt(0, activity, "service_workout_complete");
                    ContentLayout contentLayout = activity.homeView.infoPanel;
                    contentLayout.header.refreshStats();
                    WorkoutPage workoutPage = contentLayout.pager.homePage;
                    workoutPage.statusPanel.indicator.setActive(false);
                    workoutPage.refresh();
                    Sessions.sync(activity);
                }
                dialog.cancel();
                break;
            default:
                ProfileEditor editor = (ProfileEditor) owner;
                // selectedRow must be a valid index into rows, or get throws.
                Profile profile = editor.rows.get(editor.selectedRow);
                MainActivity activity2 = editor.activity;
                Exercise exercise = editor.exercise;
                // The profile's stored progress is cleared before its entry leaves the saved list.
                PrefStore.clearProfile(activity2, exercise, profile);
                ArrayList profileList = Util.loadSavedProfiles(activity2, exercise);
                int i = 0;
                // Removes only the first saved profile with the same id; when none matches, the
                // list is saved back unchanged.
                while (true) {
                    if (i >= profileList.size()) {
                        break;
                    }
                    Profile profile2 = (Profile) profileList.get(i);
                    if (profile.id == profile2.id) {
                        profileList.remove(i);
                        break;
                    }
                    i++;
                }
                Util.saveProfiles(activity2, exercise, profileList);
                // rows is reloaded from storage after the save, so it reflects the list just
                // written.
                editor.rows = Util.loadProfiles(activity2, editor.exercise);
                // Moves the selection to the row above: deleting row 3 selects row 2, and deleting
                // row 0 passes -1.
                editor.selectRow(editor.selectedRow - 1, true);
                dialog.cancel();
                break;
        }
    }
}

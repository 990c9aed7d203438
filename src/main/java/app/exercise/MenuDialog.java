/*
 * Builds the menu as rows of a CancelDialog. Each row is either a numbered MenuClickHandler or a
 * lambda that opens a new dialog. Rows appear in the order they are added, all above the close
 * row, and every row closes the menu before its action.
 */
package app.exercise;

import app.model.Exercise;
import app.pages.CancelDialog;
import app.purchase.PurchaseDialog;
import app.storage.PrefStore;
import sync.SyncDialog;

import com.belritor.abs.R;
import com.belritor.abs.main.MainActivity;

/** The header menu: each row closes the menu and opens its target. */
public final class MenuDialog extends CancelDialog {
    public MenuDialog(MainActivity activity) {
        super(activity, R.string.app_name);
        // A test needs a picked program, and runs alone.
        if (PrefStore.loadProfile(activity, Exercise.SITUPS) != null && !PrefStore.isTestRunning(activity) && !PrefStore.isWorkoutRunning(activity)) {
            addRow(R.string.tab_workout_test_title, new MenuClickHandler(1, activity));
        }
        addRow(R.string.dlg_info_title, new MenuClickHandler(2, activity));
        addRow(R.string.menu_export, new MenuClickHandler(3, activity));
        addRow(R.string.menu_sync, v -> new SyncDialog(activity, null).show());
        addRow(R.string.dlg_settings_title, v -> new SettingsDialog(activity).show());
        addRow(R.string.purchase_dlg_title, v -> new PurchaseDialog(activity).show());
        addRow(R.string.dlg_settings_policy, new MenuClickHandler(4, activity));
    }
}

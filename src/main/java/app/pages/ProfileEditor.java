/*
 * Keeps a heading plus one text row for each profile in rows, and rebuilds the rows from scratch
 * whenever the selection moves. selectRow clamps the index, sends rows past the first to the
 * purchase dialog without premium, and stores the choice under state_profile_row. It then redraws
 * and tells the activity which profile was picked. A long tap marks its row without picking it
 * before the delete question appears.
 */
package app.pages;

import android.widget.TextView;

import app.exercise.DialogClickHandler;
import app.exercise.DialogHelper;
import app.model.Exercise;
import app.model.Profile;
import app.purchase.PurchaseDialog;
import app.storage.PrefStore;
import com.belritor.abs.R;
import com.belritor.abs.main.MainActivity;
import training.Column;
import ui.Dimens;

import java.util.ArrayList;
import java.util.List;

/** The home page's profile list: a tap picks the row's profile, a long tap asks to delete it. */
public final class ProfileEditor extends Column {
    public final MainActivity activity;
    public Exercise exercise = Exercise.SITUPS;
    /** The profile picked last; ContentLayout.showProfileTab then restores its row. */
    public Profile profile;
    public List<Profile> rows = new ArrayList<>();
    public int selectedRow;

    public ProfileEditor(MainActivity activity) {
        super(activity);
        this.activity = activity;
        text(Dimens.textSize).setText(R.string.tab_profile_title);
    }

    public final void rebuildRows() {
        // Child 0 is the heading added in the constructor. Everything after it is removed and
        // built again.
        removeViews(1, getChildCount() - 1);
        for (int i = 0; i < rows.size(); i++) {
            TextView row = text(Dimens.textSize);
            row.setText(activity.getString(R.string.lbl_goal, rows.get(i).target));
            // 0x33FFFFFF is white at about 20% alpha. Other rows get 0, which is transparent.
            row.setBackgroundColor(i == selectedRow ? 0x33FFFFFF : 0);
            // A copy of i that the lambdas can capture, since the loop variable changes.
            int n = i;
            row.setOnClickListener(v -> selectRow(n, false));
            row.setOnLongClickListener(v -> {
                selectRow(n, true);
                DialogHelper.showDialog(activity, -1, R.string.msg_delete_profile, R.string.btn_yes, R.string.btn_no, new DialogClickHandler(this, 1));
                return true;
            });
        }
    }

    /** Marks the row, kept inside the list; unless markOnly, picks its profile (rows past the first need premium). */
    public final void selectRow(int row, boolean markOnly) {
        // Clamps into 0..size-1: with 3 rows, 5 becomes 2 and -1 becomes 0.
        row = Math.max(0, Math.min(row, rows.size() - 1));
        // Marking alone is never gated, so a long tap works on any row. A plain tap on row 1 or
        // later without premium opens the purchase dialog and changes nothing else.
        if (!markOnly && row > 0 && !PrefStore.isPremium(activity)) {
            new PurchaseDialog(activity).show();
            return;
        }
        selectedRow = row;
        PrefStore.putInt(selectedRow, activity, "state_profile_row");
        rebuildRows();
        if (!markOnly) {
            profile = rows.get(selectedRow);
            activity.selectProfile(profile);
        }
    }
}

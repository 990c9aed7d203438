/*
 * Builds the sync dialog in one of two modes, chosen by whether a key is passed; the title,
 * message and button text all follow importMode. Both modes share the key field, and in export
 * mode it holds the given key and cannot be edited. The content view, added last, exposes the
 * dialog through its dialog field.
 */
package sync;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.exercise.ActionClickListener2;
import app.pages.CancelDialog;
import app.pages.InfoPage;
import ui.Dimens;

import com.belritor.abs.R;
import com.belritor.abs.main.MainActivity;

/**
 * Export mode (a key given) shows the key with a copy button; import mode (key null) takes a typed
 * key. The button is ActionClickListener2's default kind.
 */
public final class SyncDialog extends CancelDialog {
    public final boolean importMode;
    public final EditText keyField;
    public final SyncManager syncManager;

    public SyncDialog(MainActivity activity, String key) {
        super(activity, key == null ? R.string.menu_sync : R.string.menu_export);
        importMode = key == null;
        syncManager = new SyncManager(activity);
        addText(importMode ? R.string.sync_import_msg : R.string.sync_export_msg);
        keyField = new EditText(activity);
        keyField.setSingleLine();
        keyField.setTextColor(Dimens.textColor);
        keyField.setTextSize(0, Dimens.textSize);
        if (!importMode) {
            keyField.setText(key);
            // A null key listener stops typing into the shown key.
            keyField.setKeyListener(null);
        }
        add(new ContentView());
    }

    public final class ContentView extends LinearLayout {
        public final SyncDialog dialog = SyncDialog.this;

        ContentView() {
            super(activity);
            setOrientation(VERTICAL);
            setPadding(Dimens.padding, 0, Dimens.padding, 0);
            addView(keyField);
            TextView button = InfoPage.button(new TextView(activity), importMode ? R.string.btn_import : R.string.btn_copy);
            button.setOnClickListener(new ActionClickListener2(this, 3));
            // Full width (-1) at the shared button height.
            addView(button, -1, Dimens.buttonHeight);
        }
    }
}

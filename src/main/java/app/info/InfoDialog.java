/*
 * Fills a CancelDialog with one text and one row. The row closes this dialog first and then opens
 * a new VideoDialog, so the two dialogs never stack.
 */
package app.info;

import app.pages.CancelDialog;
import workout.VideoDialog;

import com.belritor.abs.R;
import com.belritor.abs.main.MainActivity;

/** How the program works, with a row to the exercise video. */
public final class InfoDialog extends CancelDialog {
    public InfoDialog(MainActivity activity) {
        super(activity, R.string.dlg_info_title);
        addText(R.string.dlg_info_text);
        addRow(R.string.dlg_video_title, v -> new VideoDialog(activity).show());
    }
}

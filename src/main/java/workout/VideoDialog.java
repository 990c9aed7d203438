/*
 * Builds the video offer on CancelDialog from a title resource, a message and a text view styled
 * as a button. ContentView is an inner class so that its click listener can reach the enclosing
 * dialog through the dialog field.
 */
package workout;

import android.content.Context;
import android.widget.TextView;

import app.exercise.ActionClickListener2;
import app.pages.CancelDialog;
import app.pages.InfoPage;

import com.belritor.abs.R;
import com.belritor.abs.main.MainActivity;

/** Offers the exercise video; its button (ActionClickListener2 kind 1) closes this and opens it. */
public final class VideoDialog extends CancelDialog {
    public final Context context = activity;

    public VideoDialog(MainActivity activity) {
        super(activity, R.string.dlg_video_title);
        addText(R.string.dlg_video_msg);
        add(new ContentView());
    }

    public final class ContentView extends TextView {
        public final VideoDialog dialog = VideoDialog.this;

        ContentView() {
            super(activity);
            InfoPage.button(this, R.string.btn_watch);
            setOnClickListener(new ActionClickListener2(this, 1));
        }
    }
}

package app.exercise;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.belritor.abs.main.MainActivity;

public final class DialogHelper {
    
    // -1 leaves the title, message or negative button out
    public static void showDialog(final MainActivity mainActivity, final int titleId, final int messageId, final int positiveId, final int negativeId, final DialogInterface.OnClickListener onClickListener) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity, android.R.style.Theme_DeviceDefault_Dialog_Alert);
        if (titleId != -1) {
            builder.setTitle(titleId);
        }
        if (messageId != -1) {
            builder.setMessage(messageId);
        }
        // A negative button only dismisses the dialog.
        if (negativeId != -1) {
            builder.setNegativeButton(negativeId, new DismissListener());
        }
        // The positive button is always added, so positiveId must be a real string id.
        builder.setPositiveButton(positiveId, onClickListener);
        // Back and outside taps do nothing, so only a button can close the dialog.
        builder.setCancelable(false);
        builder.create().show();
    }
}

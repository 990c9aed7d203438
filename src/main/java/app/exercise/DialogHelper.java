package app.exercise;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.belritor.abs.main.MainActivity;

public final class DialogHelper {
    
    // -1 leaves the title, message or negative button out
    public static void showDialog(final MainActivity mainActivity, final int n, final int n2, final int n3, final int n4, final DialogInterface.OnClickListener onClickListener) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity, android.R.style.Theme_DeviceDefault_Dialog_Alert);
        if (n != -1) {
            builder.setTitle(n);
        }
        if (n2 != -1) {
            builder.setMessage(n2);
        }
        // A negative button only dismisses the dialog.
        if (n4 != -1) {
            builder.setNegativeButton(n4, new DismissListener());
        }
        // The positive button is always added, so n3 must be a real string id.
        builder.setPositiveButton(n3, onClickListener);
        // Back and outside taps do nothing, so only a button can close the dialog.
        builder.setCancelable(false);
        builder.create().show();
    }
}

/*
 * Cancels the Timer that DialogShowListener started and clears the field. A dismiss with no timer,
 * or a second dismiss, therefore does nothing.
 */
package app.purchase;

import android.content.DialogInterface;

/** Stops the promo countdown. */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final PurchaseDialog dialog;

    public DialogDismissListener(PurchaseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface d) {
        if (dialog.countdownTimer != null) {
            dialog.countdownTimer.cancel();
            dialog.countdownTimer = null;
        }
    }
}

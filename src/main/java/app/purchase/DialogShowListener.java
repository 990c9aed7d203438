/*
 * Makes a new Timer on every show and stores it on the dialog, where the dismiss listener cancels
 * it. Ticks start one second after showing and repeat at a fixed one-second rate.
 */
package app.purchase;

import android.content.DialogInterface;

import java.util.Timer;

/** Starts the promo countdown, ticking each second; the first tick stops it when no promo runs. */
public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final PurchaseDialog dialog;

    public DialogShowListener(PurchaseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface d) {
        dialog.countdownTimer = new Timer();
        dialog.countdownTimer.scheduleAtFixedRate(new TimerHolder(dialog), 1000L, 1000L);
    }
}

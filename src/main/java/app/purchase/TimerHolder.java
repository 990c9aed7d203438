/*
 * Runs on the Timer's own thread, so it only posts a WorkerTask to the UI thread, where views may
 * be touched.
 */
package app.purchase;

import app.workout.WorkerTask;

import java.util.TimerTask;

/** The promo countdown's tick: refreshes or stops it on the UI thread (WorkerTask's default kind). */
public final class TimerHolder extends TimerTask {

    public final PurchaseDialog dialog;

    public TimerHolder(PurchaseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.activity.runOnUiThread(new WorkerTask(9, this));
    }
}

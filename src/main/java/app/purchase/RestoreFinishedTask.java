/*
 * Runnable that, when run, has the activity refresh its plan and then, only if showToast was set,
 * shows the purchases-recovered success toast.
 */
package app.purchase;

import com.belritor.abs.R;
import com.belritor.abs.main.MainActivity;

import ui.Toasts;

public final class RestoreFinishedTask implements Runnable {

    public final MainActivity activity;
    public final boolean showToast;

    public RestoreFinishedTask(MainActivity activity, boolean showToast) {
        this.activity = activity;
        this.showToast = showToast;
    }

    @Override
    public final void run() {
        MainActivity activity = this.activity;
        activity.refreshPlan();

        if (showToast) {
            Toasts.show(activity, R.string.purchase_msg_recovered, Toasts.Style.TOAST_SUCCESS);
        }
    }
}

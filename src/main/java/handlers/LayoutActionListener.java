/*
 * A tap builds two BillingManagers, one for subscriptions and one for lifetime purchases, each
 * flagged whether its end reports the restore.
 */
package handlers;

import android.view.View;

import app.purchase.BillingManager;
import app.purchase.PurchaseDialog;

import com.belritor.abs.main.MainActivity;

/** Restores purchases (kind 3 of its group): queries both product types, then closes the dialog. */
public final class LayoutActionListener implements View.OnClickListener {

    public final PurchaseDialog.PurchaseLayout owner;
    public final MainActivity activity;

    public LayoutActionListener(PurchaseDialog.PurchaseLayout owner, MainActivity activity, int kind) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        new BillingManager(activity, "subs", false);
        // Only the second query's end shows the "recovered" toast.
        new BillingManager(activity, "inapp", true);
        // The dialog closes right away, without waiting for either query.
        owner.outer.dismiss();
    }
}

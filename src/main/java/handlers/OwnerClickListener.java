/*
 * A tap selects option 2 through PurchaseDialog.updateSelection, reaching the dialog as
 * owner.outer; this is the same path the monthly option takes with 1.
 */
package handlers;

import android.view.View;

import app.purchase.PurchaseDialog;

/** The lifetime option of the purchase dialog (kind 4 of its group). */
public final class OwnerClickListener implements View.OnClickListener {

    public final PurchaseDialog.PurchaseLayout owner;

    public OwnerClickListener(PurchaseDialog.PurchaseLayout owner, int kind) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        PurchaseDialog.updateSelection(owner.outer, 2);
    }
}

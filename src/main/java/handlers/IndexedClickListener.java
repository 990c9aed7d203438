/*
 * A tap selects option 1 through PurchaseDialog.updateSelection, reaching the dialog as
 * owner.outer; the tapped view itself is not read.
 */
package handlers;

import android.view.View;

import app.purchase.PurchaseDialog;

/** The monthly option of the purchase dialog (kind 7 of its group). */
public final class IndexedClickListener implements View.OnClickListener {

    public final PurchaseDialog.PurchaseLayout owner;

    public IndexedClickListener(int kind, PurchaseDialog.PurchaseLayout owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        PurchaseDialog.updateSelection(owner.outer, 1);
    }
}

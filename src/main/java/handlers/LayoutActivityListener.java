/*
 * A tap passes a fixed package name to MoreAppsList.openListing, then dismisses the purchase
 * dialog through owner.outer, so the dialog closes whichever page opened.
 */
package handlers;

import android.view.View;

import app.purchase.PurchaseDialog;

import com.belritor.abs.main.MainActivity;

import moreapps.MoreAppsList;

/** The Titan offer (kind 1 of its group): opens its store page, the web page without a store app. */
public final class LayoutActivityListener implements View.OnClickListener {

    public final PurchaseDialog.PurchaseLayout owner;
    public final MainActivity activity;

    public LayoutActivityListener(PurchaseDialog.PurchaseLayout owner, MainActivity activity, int kind) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MoreAppsList.openListing(activity, "com.belritor.titan");
        owner.outer.dismiss();
    }
}

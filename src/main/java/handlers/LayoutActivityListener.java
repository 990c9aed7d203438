package handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.purchase.PurchaseDialog;

import com.belritor.abs.main.MainActivity;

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
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.belritor.titan")));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.belritor.titan")));
        }
        owner.outer.dismiss();
    }
}

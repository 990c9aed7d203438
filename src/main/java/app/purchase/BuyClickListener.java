/*
 * Reads the dialog's plan toggle to pick one of four SKUs and the matching product type, and
 * requests the purchase through a new billing manager.
 */
package app.purchase;

import android.view.View;

import com.belritor.abs.main.MainActivity;

/**
 * Buys the chosen option: the monthly subscription or the lifetime unlock, as the discount SKU
 * while the promo shown in the dialog runs. Then closes the dialog.
 */
public final class BuyClickListener implements View.OnClickListener {

    public final PurchaseDialog.PurchaseLayout owner;
    public final boolean promo;
    public final MainActivity activity;

    public BuyClickListener(PurchaseDialog.PurchaseLayout owner, boolean promo, MainActivity activity) {
        this.owner = owner;
        this.promo = promo;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        boolean monthly = owner.outer.monthlyButton.isChecked();
        // For example, monthly with the promo gives situps_1month_discount, and lifetime without
        // it gives situps_pro.
        String sku = monthly ? (promo ? "situps_1month_discount" : "situps_1month") : (promo ? "situps_pro_discount" : "situps_pro");
        new BillingManager(activity, monthly ? "subs" : "inapp", false).buy(sku);
        // The dialog closes right after the flow is requested, without waiting for its result.
        owner.outer.dismiss();
    }
}

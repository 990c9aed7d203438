/*
 * Two static string helpers, plus instances that meet the PurchasesListener contract. newBuilder
 * starts a fresh builder holding the characters of s. concat goes through String.concat, so it
 * throws NullPointerException when either argument is null.
 */
package app.text;

import billing.PurchasesListener;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * String helpers; an instance is the purchases listener of the billing clients that MainActivity.onResume
 * opens only to re-check owned purchases, so updates need nothing from it.
 */
public final class StringBuilders implements PurchasesListener {
    public StringBuilders(int kind) {
    }

    public static StringBuilder newBuilder(String s) {
        return new StringBuilder(s);
    }

    public static String concat(String a, String b) {
        return a.concat(b);
    }

    @Override
    public void onPurchases(BillingResult result, List<Purchase> purchases) {
    }
}

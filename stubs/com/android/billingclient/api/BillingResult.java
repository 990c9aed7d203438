// Stand-in for Play Billing's BillingResult (0 OK, 1 user cancelled, -3 service timeout).
package com.android.billingclient.api;

public final class BillingResult {
    final int code;

    public BillingResult(int code) {
        this.code = code;
    }

    public int getResponseCode() {
        return code;
    }
}

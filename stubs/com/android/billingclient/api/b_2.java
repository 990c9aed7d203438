// Stand-in for Play Billing's table of fixed results; k is the service timeout.
package com.android.billingclient.api;

public final class b_2 {
    public static final BillingResult k = new BillingResult(-3);
}

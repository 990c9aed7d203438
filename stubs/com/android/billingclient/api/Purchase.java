// Stand-in for Play Billing's Purchase: the product bought and when.
package com.android.billingclient.api;

import java.util.List;

public final class Purchase {
    final String sku;
    final long time;

    public Purchase(String sku, long time) {
        this.sku = sku;
        this.time = time;
    }

    /**
     * Always one product, while Play Billing purchases may hold several.
     */
    public List<String> getProducts() {
        return List.of(sku);
    }

    public long getPurchaseTime() {
        return time;
    }
}

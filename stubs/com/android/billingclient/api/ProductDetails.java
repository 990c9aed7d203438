// Stand-in for Play Billing's ProductDetails: a product's id and its formatted price, as a one-time or subscription offer.
package com.android.billingclient.api;

import java.util.List;

public final class ProductDetails {
    final String id, type, price;

    public ProductDetails(String id, String type, String price) {
        this.id = id;
        this.type = type;
        this.price = price;
    }

    public String getProductId() {
        return id;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return "inapp".equals(type) ? new OneTimePurchaseOfferDetails() : null;
    }

    /**
     * Always one offer with one pricing phase at the product's price, while Play Billing may list
     * several offers and phases, such as a free trial.
     */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return "subs".equals(type) ? List.of(new SubscriptionOfferDetails()) : null;
    }

    public final class OneTimePurchaseOfferDetails {
        public String getFormattedPrice() {
            return price;
        }
    }

    public final class SubscriptionOfferDetails {
        /**
         * Play Billing reaches this list through getPricingPhases().getPricingPhaseList(), not
         * directly.
         */
        public List<PricingPhase> getPricingPhaseList() {
            return List.of(new PricingPhase());
        }
    }

    public final class PricingPhase {
        public String getFormattedPrice() {
            return price;
        }
    }
}

// Stand-in for Play Billing's ProductDetailsResponseListener.
package billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import java.util.List;

public interface DetailsListener {
    /**
     * Play Billing names this method onProductDetailsResponse.
     */
    void onDetails(BillingResult result, List<ProductDetails> details);
}

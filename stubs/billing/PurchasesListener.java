// Stand-in for Play Billing's PurchasesResponseListener / PurchasesUpdatedListener (same shape).
package billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchasesListener {
    void onPurchases(BillingResult result, List<Purchase> purchases);
}

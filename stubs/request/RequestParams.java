// Stand-in for the Play Billing client builder that MainActivity.onResume uses.
package request;

import android.content.Context;

import billing.PurchasesListener;

import consent.ConsentOptions;

public final class RequestParams {
	public static final class Builder {
		/** Purchases-updated listener of the connection. */
		public PurchasesListener callback;
		public ConsentOptions options;

		public Builder(Context context) {
		}

		/**
		 * Nothing is checked here; Play Billing's build rejects a missing purchases-updated
		 * listener.
		 */
		public ConsentChecker build() {
			return new ConsentChecker(callback);
		}
	}
}

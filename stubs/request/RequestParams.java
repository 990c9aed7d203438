// Stand-in for the Play Billing client builder that MainActivity.onResume uses.
package request;

import android.content.Context;

import consent.ConsentOptions;

public final class RequestParams {
	public static final class Builder {
		/** Purchases-updated listener; this connection reports no purchases. */
		public Object callback;
		public ConsentOptions options;

		public Builder(Context context) {
		}

		public ConsentChecker build() {
			return new ConsentChecker();
		}
	}
}

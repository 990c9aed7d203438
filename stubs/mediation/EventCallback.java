// Stand-in for the ads SDK's mediation event callback.
package mediation;

import errors.AdError;

public interface EventCallback {
	void dispatchEvent(AdError error);
}

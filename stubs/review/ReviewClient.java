// Stand-in for Play Core's ReviewManager: holds the connector to the store's review service.
package review;

import android.content.Context;

import service.Logger;
import service.ServiceConnector;

public final class ReviewClient {
	public static final Logger LOGGER = new Logger("ReviewService");
	public final ServiceConnector connector;

	public ReviewClient(Context context) {
		connector = new ServiceConnector();
	}
}

// Stand-in for Play services' GoogleApiClient connection callbacks.
package api;

import common.ConnectionOutcome;

public class ApiConnection {
	public interface ConnectionListener {
		void onConnected();

		void onConnectionSuspended(int cause);
	}

	public interface FailureListener {
		void onConnectionFailed(ConnectionOutcome outcome);
	}
}

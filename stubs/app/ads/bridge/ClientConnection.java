// Stand-in for the Play services per-API connection (no service is connected here).
package app.ads.bridge;

import api.ApiDefinition;
import common.ConnectionOutcome;

import java.util.HashMap;
import java.util.Map;

public class ClientConnection extends ResultEntry {
	public ApiDefinition.Client client;
	public final Map listeners = new HashMap();
	public boolean resumePending;

	public void handleFailure(ConnectionOutcome outcome) {
	}

	public void onConnectionSuspended(int cause) {
	}
}

// Stand-in for the ads SDK's ad view manager (no ads are shown here).
package adclient;

public class AdViewManager {
	public RemoteAdManager remoteManager;
}

// Stand-in for the ads SDK's remote ad manager (no ads are shown here).
package adclient;

import android.os.RemoteException;

public class RemoteAdManager {
	public void resume() throws RemoteException {
	}
}

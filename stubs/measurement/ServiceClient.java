// Stand-in for the app measurement SDK (nothing is measured here): the service client.
package measurement;

import android.content.ComponentName;

public class ServiceClient {
	public static void onDisconnected(Object client, ComponentName name) {
	}
}

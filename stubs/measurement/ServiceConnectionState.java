// Stand-in for the app measurement SDK (nothing is measured here): the service connection.
package measurement;

public class ServiceConnectionState {
	public Object client;
}

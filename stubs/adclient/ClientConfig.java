// Stand-in for the ads SDK's client flag store: every flag reads off.
package adclient;

public class ClientConfig {
	public static final ClientConfig CURRENT = new ClientConfig();
	public final Flags flags = new Flags();

	public static class Flags {
		public Object read(Object flag) {
			return Boolean.FALSE;
		}
	}
}

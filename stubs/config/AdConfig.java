// Stand-in for the ads SDK's flag store: every flag reads off.
package config;

public class AdConfig {
	public static final AdConfig instance = new AdConfig();
	public final Flags flags = new Flags();

	public static class Flags {
		public Object get(Object flag) {
			return Boolean.FALSE;
		}
	}
}

// Stand-in for Play services' ClientSettings.
package internal;

import java.util.Set;

public class ClientSettings {
	public Set scopes;
}

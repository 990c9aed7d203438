// Stand-in for the Play services API client interface.
package z5;

import b6.ResultSession;

import java.util.Set;

public class ClientApi {
	public interface ClientConfig {
		void authorize(ResultSession session, Set scopes);
	}
}

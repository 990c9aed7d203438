// Stand-in for the app-set-id service's AppSetIdInfo.
package appsetinfo;

public class AppSetInfo {
	public final String id;

	/**
	 * scope is dropped, unlike AppSetIdInfo, which keeps it for getScope.
	 */
	public AppSetInfo(String id, int scope) {
		this.id = id;
	}
}

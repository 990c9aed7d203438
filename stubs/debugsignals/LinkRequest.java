// Stand-in for the ads SDK's debug-signal link request.
package debugsignals;

import android.content.Context;

public class LinkRequest {
	public String requestId, token, payload;
	public Context context;
}

// Stand-in for the Play services connection-result callback interface.
package b6;

import y5.ResultEvent;

public class ResultApi {
	public interface Listener {
		void onResult(ResultEvent event);
	}
}

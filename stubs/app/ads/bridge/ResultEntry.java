// Stand-in for the Play services per-API connection base that results are delivered to.
package app.ads.bridge;

import y5.ResultEvent;

public abstract class ResultEntry {
	public void handleResult(ResultEvent event) {
	}
}

// Stand-in for the ads SDK's click-tagging JS bridge (no ads are shown here).
package tagging;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.bf;
import com.google.android.gms.internal.ads.q71;

public class TaggingBridge {
	public WebView webView;
	public Context context;
	public q71 preferredAppender;
	public final Appender signalAppender = new Appender();
	public final Reporter clickReporter = new Reporter();

	public static class Appender {
		public Uri appendSignals(Uri uri, Context context, WebView view, Object extra) throws bf {
			// Unchanged here; the ads SDK appends click signals to the URI.
			return uri;
		}
	}

	public static class Reporter {
		public void report(String url, Object a, Object b) {
		}
	}
}

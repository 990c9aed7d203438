// Stand-in for an ads SDK internal (no ads are shown here): a click URL tagger.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;

public class q71 {
	public Uri a(Uri uri, Context context, WebView view, Object extra) {
		return uri;
	}
}

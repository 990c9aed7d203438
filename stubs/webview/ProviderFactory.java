// Stand-in for androidx.webkit's WebViewProviderFactory.
package webview;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

/**
 * Declares fewer methods than androidx's WebViewProviderFactory.
 */
public interface ProviderFactory {
	String[] getSupportedFeatures2();

	WebViewProviderBoundaryInterface createWebView(WebView webView);

	StaticsBoundaryInterface getStatics();
}

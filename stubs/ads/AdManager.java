// Stand-in for the interstitial ad facade: no ads are loaded or shown here.
package ads;

import com.belritor.abs.main.MainActivity;

public final class AdManager {
	public static void prepareAd(MainActivity activity) {
	}

	public static void showAd(MainActivity activity) {
	}
}

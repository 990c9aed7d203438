// Stand-in for the app measurement SDK (nothing is measured here): a background transition.
package measurement;

import com.google.android.gms.internal.consent_sdk.u_2;

public class BackgroundTransition {
	public u_2 owner;
	public long eventTimeMillis, elapsedMillis;
}

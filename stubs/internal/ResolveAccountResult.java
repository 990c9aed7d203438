// Stand-in for Play services' ResolveAccountResponse.
package internal;

import android.os.IBinder;

import common.ConnectionOutcome;

public class ResolveAccountResult {
	public ConnectionOutcome outcome;
	public IBinder accountAccessorBinder;
}

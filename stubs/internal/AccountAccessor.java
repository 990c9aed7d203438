// Stand-in for Play services' IAccountAccessor.
package internal;

import android.os.IInterface;

import b6.ResultSession;

public interface AccountAccessor extends IInterface, ResultSession {
	class Stub {
		public static int stubId;
	}
}

// Stand-in for Play services' IAccountAccessor binder proxy.
package internal;

import android.os.IBinder;

public class AccountAccessorProxy implements AccountAccessor {
	final IBinder remote;

	public AccountAccessorProxy(IBinder remote, String descriptor) {
		this.remote = remote;
	}

	@Override
	public IBinder asBinder() {
		return remote;
	}
}

// Stand-in for the sign-in service's ISignInCallbacks binder stub.
package signinservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class SignInCallbacksStub extends Binder implements IInterface {
	public SignInCallbacksStub(int kind) {
	}

	@Override
	public IBinder asBinder() {
		return this;
	}
}

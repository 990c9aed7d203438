// Stand-in for the sign-in client (no sign-in here).
package signin;

import signinservice.SignInCallbacksStub;

public class SignInClient {
	public void signIn(SignInCallbacksStub callbacks) {
	}

	public void disconnect() {
	}
}

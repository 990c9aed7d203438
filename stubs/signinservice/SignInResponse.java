// Stand-in for the sign-in service's response.
package signinservice;

import common.ConnectionOutcome;
import internal.ResolveAccountResult;

public class SignInResponse {
	public ConnectionOutcome connectionResult;
	public ResolveAccountResult resolveAccountResult;
}

// Stand-in for the sign-in API's defaults.
package signin;

public class SignInDefaults {
	public static final ClientBuilder CLIENT_BUILDER = new ClientBuilder();
}

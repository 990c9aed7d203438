// Stand-in for the sign-in API's client builder.
package signin;

public class ClientBuilder {
}

// Stand-in for Play services' ConnectionResult.
package common;

public class ConnectionResult {
}

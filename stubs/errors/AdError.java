// Stand-in for the ads SDK's AdError (no ads are shown here).
package errors;

public class AdError {
	public Object toInternal() {
		return null;
	}
}

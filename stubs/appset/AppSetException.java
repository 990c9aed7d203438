// Stand-in for the app-set-id service's failure.
package appset;

public class AppSetException extends Exception {
	public AppSetException(String message) {
		super(message);
	}
}

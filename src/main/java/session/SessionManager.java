/*
 * Holds only the callback type that session listeners implement.
 */
package session;

/** Session listeners; WorkerTask kind 6 tells one that the session changed. */
public final class SessionManager {
	public interface SessionCallback {
		void notifyChanged();
	}
}

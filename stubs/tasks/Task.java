// Stand-in for the Tasks API's Task.
package tasks;

public abstract class Task {
	public abstract boolean isSuccessful();

	public abstract Object getResult();

	public abstract Exception getException();
}

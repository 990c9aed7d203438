// Stand-in for the Tasks API's OnCanceledListener.
package tasks;

public interface CancelCallback {
	void onCanceled();
}

/*
 * Single-method callback with no arguments and no result.
 */
package work;

/** Updated on the main thread by WorkerTask kind 4. */
public interface Worker {
	void update();
}

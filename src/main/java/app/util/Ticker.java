/*
 * One callback method, called with no arguments and returning nothing.
 */
package app.util;

/** Something ticked on the main thread by DispatchTask kind 3. */
public interface Ticker {
	void tick();
}

// Stand-in for the app measurement SDK (nothing is measured here): the screen state.
package measurement;

public class ScreenState {
	public Object current, latest;
}

// Stand-in for Play services' Preconditions.
package internal;

public class Checks {
	public static Object checkNotNull(Object o) {
		if (o == null) throw new NullPointerException("null reference");
		return o;
	}
}

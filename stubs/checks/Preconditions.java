// Stand-in for Play services' Preconditions.
package checks;

public class Preconditions {
	/**
	 * Returns nothing, while Play services returns the reference.
	 */
	public static void checkNotNull(Object o) {
		if (o == null) throw new NullPointerException("null reference");
	}
}

// Stand-in for Kotlin's Intrinsics (names shrunk): d = checkNotNullExpressionValue.
package v8;

public final class g_2 {
	public static void d(Object value, String expression) {
		if (value == null) throw new NullPointerException(expression + " must not be null");
	}
}

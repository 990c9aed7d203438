/*
 * Returns a non-negative value unchanged, so it can wrap an argument inline. A negative value
 * throws and names the role and the value.
 */
package app.checks;

public final class Checks {
    public static long validate(String role, long value) {
        if (value < 0) {
            throw new IllegalArgumentException(role + " (" + value + ") must be >= 0");
        }
        return value;
    }
}

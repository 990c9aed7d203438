/*
 * Appends prefix, value and suffix in that order, e.g. 5, "x" and "s" give "x5s".
 */
package app.text;

public final class Text {
    public static StringBuilder concat(long value, String prefix, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }
}

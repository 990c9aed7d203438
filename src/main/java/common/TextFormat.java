/*
 * Concatenates a, b and c in order; a null argument becomes "null".
 */
package common;

public final class TextFormat {
    public static String join(String a, String b, String c) {
        return a + b + c;
    }
}

/*
 * Long arithmetic helpers: addition that throws on overflow, division with a chosen RoundingMode,
 * binary gcd, and multiplication that clamps to the long range instead of wrapping.
 */
package app.math;

import app.checks.Checks;
import app.text.Text;

import java.math.RoundingMode;

public final class LongArithmetic {

    public static long checkedAdd2(long a, long b) {
        long result = a + b;
        // Overflow is only possible when a and b share a sign and the result's sign differs from
        // a's; Long.MAX_VALUE + 1 wraps negative and throws.
        if ((((a ^ b) < 0L ? 1 : 0) | ((a ^ result) >= 0L ? 1 : 0)) == 0) {
            throw new ArithmeticException(Text.concat(a, "overflow: checkedAdd(", ", ").append(b).append(")").toString());
        }
        return result;
    }

    public static long divide(long p, long q, RoundingMode mode) {
        boolean increment;
        // A null mode throws NullPointerException here, before any division; a q of 0 throws
        // ArithmeticException on the next line.
        mode.getClass();
        long div = p / q;
        // Java division truncates toward zero, so rem takes p's sign: -7 / 2 gives div -3 and rem
        // -1, and FLOOR then moves the result to -4.
        long rem = p - q * div;
        if (rem == 0) {
            return div;
        }
        // 1 when p and q have the same sign, -1 otherwise
        int signum = (int) ((p ^ q) >> 63) | 1;
        switch (mode) {
            case UNNECESSARY:
                // rem is never 0 by this point, so UNNECESSARY always throws.
                if (!(rem == 0)) {
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                }
                increment = false;
                break;
            case FLOOR:
                increment = signum < 0;
                break;
            case UP:
                increment = true;
                break;
            case CEILING:
                increment = signum > 0;
                break;
            case DOWN:
                increment = false;
                break;
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN:
                long absRem = Math.abs(rem);
                // diff compares |rem| with the distance to the next multiple of q. For 7 / 2 it is
                // 0, a tie: HALF_UP gives 4, HALF_EVEN gives 4 because 3 is odd, and HALF_DOWN
                // keeps 3.
                long diff = absRem - (Math.abs(q) - absRem);
                if (diff != 0) {
                    increment = diff > 0;
                    break;
                } else {
                    increment = mode == RoundingMode.HALF_UP || (mode == RoundingMode.HALF_EVEN && (div & 1) != 0);
                    break;
                }
            default:
                throw new AssertionError();
        }
        if (increment) {
            div += (long) signum;
        }
        return div;
    }

    public static long gcd(long a, long b) {
        Checks.validate("a", a);
        Checks.validate("b", b);
        if (a == 0) {
            return b;
        }
        if (b == 0) {
            return a;
        }
        long as = a >> Long.numberOfTrailingZeros(a);
        long bs = b >> Long.numberOfTrailingZeros(b);
        while (as != bs) {
            long diff = as - bs;
            // minDiffOrZero is diff when diff is negative and 0 otherwise, so without branching bs
            // becomes the smaller value and absDiff becomes |diff|. gcd(12, 18) strips to 3 and 9,
            // reaches 3, and shifts back by one shared factor of two to give 6.
            long minDiffOrZero = (diff >> 63) & diff;
            bs += minDiffOrZero;
            long absDiff = diff - minDiffOrZero - minDiffOrZero;
            as = absDiff >> Long.numberOfTrailingZeros(absDiff);
        }
        return as << Math.min(Long.numberOfTrailingZeros(a), Long.numberOfTrailingZeros(b));
    }

    public static long saturatedMultiply(long a, long b) {
        int leadingZeros = Long.numberOfLeadingZeros(a);
        int bits = Long.numberOfLeadingZeros(~a) + leadingZeros + Long.numberOfLeadingZeros(b) + Long.numberOfLeadingZeros(~b);
        // Leading-zero counts above 65 mean the product fits in a long; 3 × 5 scores 62 + 0 + 61 +
        // 0 = 123.
        if (bits > 65) {
            return a * b;
        }
        // Long.MAX_VALUE, or Long.MIN_VALUE when the signs differ
        long limit = ((a ^ b) >>> 63) + Long.MAX_VALUE;
        // A count below 64 returns the limit at once; 2^40 × 2^40 scores 46 and gives
        // Long.MAX_VALUE. Long.MIN_VALUE times a negative also saturates, and other cases multiply
        // and check by dividing back, with a == 0 guarding that division.
        boolean overflow = ((bits < Long.SIZE ? 1 : 0) | ((b == Long.MIN_VALUE ? 1 : 0) & (a < 0 ? 1 : 0))) != 0;
        if (!overflow) {
            long result = a * b;
            if (a == 0 || result / a == b) {
                return result;
            }
        }
        return limit;
    }
}

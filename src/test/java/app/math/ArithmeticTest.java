/*
 * Checks DoubleArithmetic and LongArithmetic against fixed values and against BigDecimal or
 * BigInteger results computed exactly. Failure cases must match both the exception type and, where
 * given, the message. The EDGES table feeds the pairwise gcd and saturatedMultiply loops, and
 * every expected throw goes through assertThrows.
 */
package app.math;

import static org.junit.Assert.*;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

import org.junit.Test;

/** The public app.math calls, checked against exact BigDecimal/BigInteger arithmetic. */
public class ArithmeticTest {
    /**
     * Values near zero, at the int boundary, at the long limits and near half of them. Every
     * ordered pair is tried, so exact products cross the long range in both directions.
     */
    private static final long[] EDGES = {0, 1, -1, 2, -2, 3, 7, -7, 1L << 31, 3037000499L, -3037000500L,
            Long.MAX_VALUE, Long.MIN_VALUE, Long.MAX_VALUE / 2, Long.MIN_VALUE / 2 - 1};

    /**
     * Passes only when r throws exactly this class, so a subclass fails the getClass comparison; a
     * null msg skips the message check.
     */
    private static void assertThrows(Class<? extends Exception> type, String msg, Runnable r) {
        try {
            r.run();
            // fail throws an AssertionError, which is an Error and not an Exception, so the catch
            // below does not swallow it.
            fail("no " + type.getSimpleName());
        } catch (Exception e) {
            assertEquals(type, e.getClass());
            if (msg != null) assertEquals(msg, e.getMessage());
        }
    }

    @Test
    public void isMathematicalInteger() {
        // Whole values pass at any size, including -0.0 and Double.MAX_VALUE.
        for (double x : new double[]{0.0, -0.0, 1.0, -3.0, 1e15, Math.pow(2, 60), Double.MAX_VALUE})
            assertTrue(x + "", DoubleArithmetic.isMathematicalInteger(x));
        // 1e15 + 0.5 is still representable exactly at that size, so it stays fractional; the
        // smallest subnormal, NaN and infinity all fail.
        for (double x : new double[]{0.5, -2.25, 1e15 + 0.5, Double.MIN_VALUE, Double.NaN, Double.POSITIVE_INFINITY})
            assertFalse(x + "", DoubleArithmetic.isMathematicalInteger(x));
    }

    @Test
    public void isPowerOfTwo() {
        // Math.pow(2, -1074) equals Double.MIN_VALUE, so subnormal powers count as well.
        for (double x : new double[]{1, 2, 1024, 0.25, Math.pow(2, -1074), Math.pow(2, 1023)})
            assertTrue(x + "", DoubleArithmetic.isPowerOfTwo(x));
        // Zero of either sign, negatives, non-powers and non-finite values are all rejected.
        for (double x : new double[]{0, -0.0, -2, 3, 0.3, Double.NaN, Double.POSITIVE_INFINITY})
            assertFalse(x + "", DoubleArithmetic.isPowerOfTwo(x));
    }

    @Test
    public void log2Ceiling() {
        // Returns the smallest k with 2^k >= x: for 5, 2^2 = 4 is too small and 2^3 = 8 fits, so
        // 3; an exact power such as 8 also gives 3, not 4.
        assertEquals(3, DoubleArithmetic.log2Ceiling(5.0));
        assertEquals(3, DoubleArithmetic.log2Ceiling(8.0));
        assertEquals(0, DoubleArithmetic.log2Ceiling(1.0));
        // 2^-1 = 0.5 covers 0.3 while 2^-2 = 0.25 does not, so the result is -1.
        assertEquals(-1, DoubleArithmetic.log2Ceiling(0.3));
        assertEquals(-1074, DoubleArithmetic.log2Ceiling(Double.MIN_VALUE));
        // 3 * 2^-1074 is above 2^-1073 and at most 2^-1072, so the result is -1072.
        assertEquals(-1072, DoubleArithmetic.log2Ceiling(3 * Double.MIN_VALUE));
        // Zero, negatives, NaN and infinity all fail with the same message.
        for (double x : new double[]{0, -1, Double.NaN, Double.POSITIVE_INFINITY})
            assertThrows(IllegalArgumentException.class, "x must be positive and finite", () -> DoubleArithmetic.log2Ceiling(x));
    }

    @Test
    public void checkedAdd2() {
        // MAX_VALUE + MIN_VALUE adds operands of opposite sign, so it cannot overflow and gives
        // -1. The overflow message names both operands.
        assertEquals(5, LongArithmetic.checkedAdd2(2, 3));
        assertEquals(-1, LongArithmetic.checkedAdd2(Long.MAX_VALUE, Long.MIN_VALUE));
        assertThrows(ArithmeticException.class, "overflow: checkedAdd(9223372036854775807, 1)", () -> LongArithmetic.checkedAdd2(Long.MAX_VALUE, 1));
        assertThrows(ArithmeticException.class, "overflow: checkedAdd(-9223372036854775808, -1)", () -> LongArithmetic.checkedAdd2(Long.MIN_VALUE, -1));
    }

    @Test
    public void divideEveryRoundingMode() {
        // Every RoundingMode, for p in [-12, 12] and divisors of both signs, is compared with
        // BigDecimal division at scale 0 under the same mode.
        for (RoundingMode mode : RoundingMode.values()) {
            for (long p = -12; p <= 12; p++) {
                for (long q : new long[]{-5, -4, -2, -1, 1, 2, 3, 4, 5}) {
                    // UNNECESSARY throws only for inexact quotients; an exact case such as 12 / -4
                    // = -3 falls through to the comparison.
                    if (mode == RoundingMode.UNNECESSARY && p % q != 0) {
                        // The lambda needs effectively final copies, because p and q change as the
                        // loops run.
                        final long fp = p, fq = q;
                        assertThrows(ArithmeticException.class, "mode was UNNECESSARY, but rounding was necessary", () -> LongArithmetic.divide(fp, fq, mode));
                    } else {
                        assertEquals(p + "/" + q + " " + mode, BigDecimal.valueOf(p).divide(BigDecimal.valueOf(q), 0, mode).longValue(), LongArithmetic.divide(p, q, mode));
                    }
                }
            }
        }
        // -2^63 / 2 is exact, so HALF_EVEN must return -2^62.
        assertEquals(Long.MIN_VALUE / 2, LongArithmetic.divide(Long.MIN_VALUE, 2, RoundingMode.HALF_EVEN));
        // Division by zero throws ArithmeticException, with any message; a null mode throws
        // NullPointerException.
        assertThrows(ArithmeticException.class, null, () -> LongArithmetic.divide(1, 0, RoundingMode.DOWN));
        assertThrows(NullPointerException.class, null, () -> LongArithmetic.divide(1, 2, null));
    }

    @Test
    public void gcd() {
        // Only non-negative pairs are compared, because gcd rejects negatives. The BigInteger
        // reference also fixes gcd(0, 0) = 0 and gcd(0, b) = b.
        for (long a : EDGES)
            for (long b : EDGES)
                if (a >= 0 && b >= 0)
                    assertEquals(a + "," + b, BigInteger.valueOf(a).gcd(BigInteger.valueOf(b)).longValue(), LongArithmetic.gcd(a, b));
        // 48 = 2^4 * 3 and 180 = 2^2 * 3^2 * 5, so their gcd is 2^2 * 3 = 12.
        assertEquals(12, LongArithmetic.gcd(48, 180));
        assertThrows(IllegalArgumentException.class, "a (-1) must be >= 0", () -> LongArithmetic.gcd(-1, 4));
        assertThrows(IllegalArgumentException.class, "b (-4) must be >= 0", () -> LongArithmetic.gcd(1, -4));
    }

    @Test
    public void saturatedMultiply() {
        // The exact product is clamped into the long range. MAX_VALUE * 2 ends at MAX_VALUE, and
        // MIN_VALUE * -1, exactly 2^63, also ends at MAX_VALUE.
        BigInteger max = BigInteger.valueOf(Long.MAX_VALUE), min = BigInteger.valueOf(Long.MIN_VALUE);
        for (long a : EDGES)
            for (long b : EDGES) {
                BigInteger exact = BigInteger.valueOf(a).multiply(BigInteger.valueOf(b));
                assertEquals(a + "*" + b, exact.max(min).min(max).longValue(), LongArithmetic.saturatedMultiply(a, b));
            }
    }
}

/*
 * Inspects the binary form of doubles: whether a value is a whole number, whether it is a power of
 * two, and the smallest n with 2^n ≥ x.
 */
package app.math;

import app.util.Util;

import java.math.RoundingMode;

public final class DoubleArithmetic {

    public static final int ZERO = 0;

    static {
        Math.log(2.0);
    }

    public static boolean isMathematicalInteger(double x) {
        // Zero counts as an integer; otherwise every set significand bit must sit at or above the
        // binary point, as with 6.0 = 1.1b × 2^2, where 52 - 51 = 1 ≤ 2.
        return Util.isFinite(x) && (x == 0.0 || 52 - Long.numberOfTrailingZeros(Util.getSignificand(x)) <= Math.getExponent(x));
    }

    public static boolean isPowerOfTwo(double x) {
        if (x > 0.0 && Util.isFinite(x)) {
            long xAsLong = Util.getSignificand(x);
            return (xAsLong & (xAsLong - 1)) == 0L;
        }
        return false;
    }

    public static int log2Ceiling(double x) {
        if (!((x > 0.0) && Util.isFinite(x))) {
            throw new IllegalArgumentException("x must be positive and finite");
        }
        int exponent = Math.getExponent(x);
        // subnormal values are scaled by 2^52 first
        if (Math.getExponent(x) < Double.MIN_EXPONENT) {
            // Multiplying by 2^52 makes the value normal, and subtracting 52 undoes the scaling.
            return log2Ceiling(4503599627370496.0d * x) - 52;
        }
        boolean increment;
        // The mode is fixed at CEILING, so the result is the exponent plus one unless x is a power
        // of two: 5.0 gives 3, 8.0 gives 3 and 0.3 gives -1.
        switch (RoundingMode.CEILING) {
            case UNNECESSARY:
                if (!isPowerOfTwo(x)) {
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                }
                increment = false;
                break;
            case FLOOR:
                increment = false;
                break;
            case UP:
                increment = exponent >= 0 && !isPowerOfTwo(x);
                break;
            case DOWN:
                increment = exponent < 0 && !isPowerOfTwo(x);
                break;
            case CEILING:
                increment = !isPowerOfTwo(x);
                break;
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN:
                double xAsPowerOfTwo = Double.longBitsToDouble(Double.doubleToRawLongBits(x) & 4503599627370495L | 4607182418800017408L);
                increment = xAsPowerOfTwo * xAsPowerOfTwo > 2.0d;
                break;
            default:
                throw new AssertionError();
        }
        if (increment) {
            return exponent + 1;
        }
        return exponent;
    }
}

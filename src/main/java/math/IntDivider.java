package math;

import java.math.RoundingMode;

/**
 * Divides an int by 8, rounding the quotient with the given {@link java.math.RoundingMode}.
 */
public final class IntDivider {

  public static int divide(int p, RoundingMode rm) {
    // Java division truncates toward zero, so q is already the DOWN result and r takes the sign of
    // p; e.g. p = -13 gives q = -1, r = -5.
    final int q = p / 8;
    final int r = p - q * 8;

    // exact division, no rounding needed
    if (r == 0) {
      return q;
    }

    // sign of the result: +1 or -1
    int roundAwayFromZero = 1 | ((8 ^ p) >> 31);

    switch (rm) {
      case UNNECESSARY:
        if (r != 0) throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        // fall through
      case DOWN:
        return q;

      case UP:
        return q + roundAwayFromZero;

      case CEILING:
        // With p = -13 the sign is -1, so CEILING keeps q = -1 while FLOOR returns -2.
        return (roundAwayFromZero > 0) ? q + roundAwayFromZero : q;

      case FLOOR:
        return (roundAwayFromZero < 0) ? q + roundAwayFromZero : q;

      case HALF_UP:
      case HALF_EVEN:
      case HALF_DOWN:
        int absRem = Math.abs(r);
        // For p = -13, absRem = 5 and the comparison is 5 - 3 = 2, so every HALF mode gives -2.
        int cmpRemToHalfDivisor = absRem - (Math.abs(8) - absRem);
        // subtracting two nonnegative ints can't overflow
        // cmpRemToHalfDivisor has the same sign as compare(abs(r), 8 / 2).
        if (cmpRemToHalfDivisor == 0) { // exactly on the half mark
          // absRem * 2 == 8
          // round away iff rm == HALF_UP, or rm == HALF_EVEN and q is odd
          return rm == RoundingMode.HALF_UP
              | (rm != RoundingMode.HALF_DOWN & (q & 1) != 0) ? q + roundAwayFromZero : q;
        } else if (cmpRemToHalfDivisor > 0) { // closer to the UP value
          return q + roundAwayFromZero;
        } else { // closer to the DOWN value
          return q;
        }

      default:
        throw new AssertionError();
    }
  }
}

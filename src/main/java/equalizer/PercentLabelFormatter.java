/*
 * Formats slider values as percent labels, like PercentFormatter, and also holds the integer
 * helper scaleAtLeast.
 */
package equalizer;

public final class PercentLabelFormatter implements G6.d_2 {
   /**
    * For example, scaleAtLeast(7, 3, 2, 1, 5) gives max(7 * 3 / 2 + 1, 5) = max(11, 5) = 11. The
    * multiply happens before the integer divide.
    */
   public static int scaleAtLeast(int value, int numerator, int denominator, int offset, int minimum) {
      return Math.max(value * numerator / denominator + offset, minimum);
   }

   @Override
   public String a(float value) {
      return L5.a_2.c(value) + "%";
   }
}

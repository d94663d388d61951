/*
 * Formats a slider value as a percent label: L5.a_2.c of the value followed by %.
 */
package equalizer;

public final class PercentFormatter implements G6.d_2 {
   @Override
   public final String a(float value) {
      return L5.a_2.c(value) + "%";
   }
}

/*
 * Turns a touch position on a ThumbLayout into a stepped value, rounding through a shared
 * two-decimal formatter. The TypedEntity methods return fixed values.
 */
package app.widget3;

import app.entity.TypedEntity;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class ValueFormatter implements TypedEntity {
  public static DecimalFormat decimalFormat;

  @Override
  public int getCount() {
    return 1;
  }

  @Override
  public String getType() {
    return "";
  }

  // Snaps the touch position to the nearest step and offsets it by the slider's integer tag.
  public static float calculateValue(ThumbLayout slider, float step, float position) {
    // The formatter is created on first use and shared statically. English symbols with '.' as the
    // separator keep its output readable by Float.parseFloat.
    if (decimalFormat == null) {
      DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.ENGLISH);
      decimalFormatSymbols.setDecimalSeparator('.');
      decimalFormat = new DecimalFormat("#.##", decimalFormatSymbols);
    }
    // For example, with left 100, width 200, position 160, step 0.25 and tag 5: the fraction is
    // 0.3, 0.3 / 0.25 rounds to 1 step (0.25), 1 − 0.25 = 0.75, and 5 − 0.75 gives 4.25.
    float left = (position - slider.getLeft()) / slider.getWidth();
    DecimalFormat decimalFormat2 = decimalFormat;
    float parseFloat = Float.parseFloat(decimalFormat2.format(left));
    return Float.parseFloat(decimalFormat2.format(((Integer) slider.getTag()).intValue() - (1.0f - (step * Math.round(parseFloat / step)))));
  }
}

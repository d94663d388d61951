/*
 * Yields the parsed fallback color PaletteGradientTransformation uses when no swatch gives one.
 */
package app.artwork;

import android.graphics.Color;

public final class ScrimColorSupplier implements nb.a_2 {
  @Override
  public final Object d() {
    return Color.parseColor("#b0111111");
  }
}

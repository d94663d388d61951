package app.theme3;

import appearance.ThemeMode;

public final class ThemeSpec {
  public final ThemeMode theme;
  public final Integer seedColor;
  public final int tonalIndex;
  public final int tonalLevel;
  /** The theme's style, the same value as seedColor; null keeps the app's default style. */
  public final Integer styleResId;

  /**
   * seedColor may be null. ThemeUpdater compares it null-safely, so null equals null.
   */
  public ThemeSpec(ThemeMode theme, Integer seedColor, int tonalIndex, int tonalLevel) {
    this.theme = theme;
    this.seedColor = seedColor;
    this.styleResId = seedColor;
    this.tonalIndex = tonalIndex;
    this.tonalLevel = tonalLevel;
  }

}

package app.theme3;

public final class ThemeSpec {
  public final StateCallback theme;
  public final Integer seedColor;
  public final int tonalIndex;
  public final int tonalLevel;

  /**
   * seedColor may be null. ThemeUpdater compares it null-safely, so null equals null.
   */
  public ThemeSpec(StateCallback theme, Integer seedColor, int tonalIndex, int tonalLevel) {
    this.theme = theme;
    this.seedColor = seedColor;
    this.tonalIndex = tonalIndex;
    this.tonalLevel = tonalLevel;
  }

}

package appearance;

/**
 * The day/night mode of an app theme (app.theme.ThemeMapper): always day, always night, or the
 * system's. ThemeUpdater maps the declaration order to AppCompat's night modes.
 */
public enum ThemeMode {
    Day,
    Night,
    System
}

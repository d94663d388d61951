/*
 * Lists the selectable themes, each with the key stored for it and an isDark flag, and maps a
 * stored key back to a theme.
 */
package app.settings2;

public enum AppTheme {
    Default("default", false),
    Light("light", false),
    Dark("dark", false),
    PureBlack("pure_black", true),
    AppleRed("apple_red", true),
    DarkRed("dark_red", true),
    Forest("forest", false),
    Green("green", true),
    Orange("orange", true),
    DarkOrange("dark_orange", true),
    Monokai("monokai", false),
    BlackMonokai("black_monokai", true),
    Purple("purple", true),
    DeepPurple("deep_purple", true),
    DarkPurple("dark_purple", true),
    Cyan("cyan", true),
    DarkCyan("dark_cyan", false),
    Eva("eva", true),
    Work("work", true),
    FlatWhite("flat_white", true),
    Mac("mac", false),
    BlueSky("blue_sky", true),
    WoodBrown("wood_brown", true),
    Space("space", false);

    public static final Lookup LOOKUP = new Lookup();
    /**
     * Set by each constant's second argument, for example true for PureBlack and false for Dark
     * and Space.
     */
    public final boolean isDark;
    public final String key;

    AppTheme(String str, boolean z) {
        this.key = str;
        this.isDark = z;
    }

    public static final class Lookup {
        // Unknown keys fall back to Default.
        public static AppTheme fromKey(String value) {
            AppTheme match = null;
            // The scan is linear and equals is case-sensitive: "dark_red" gives DarkRed, while
            // "Dark_Red", null or an unknown key finds no match and gives Default.
            for (AppTheme theme : AppTheme.values()) {
                if (theme.key.equals(value)) {
                    match = theme;
                    break;
                }
            }
            return match == null ? AppTheme.Default : match;
        }
    }
}

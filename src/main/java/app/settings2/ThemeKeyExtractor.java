/*
 * Turns an AppTheme into its stored key, for example DarkRed into "dark_red".
 */
package app.settings2;

import kotlin.jvm.functions.Function1;

public final class ThemeKeyExtractor implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        AppTheme appTheme = (AppTheme) obj;
        return appTheme.key;
    }
}

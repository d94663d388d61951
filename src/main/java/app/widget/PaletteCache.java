/*
 * Remembers the theme colors extracted from one artwork bitmap under a key supplied by the caller.
 */
package app.widget;

import android.graphics.Bitmap;

import app.util.ThemeExtractor;

public final class PaletteCache {
    public kotlin.Pair<? extends Object, ? extends ThemeExtractor.ThemeColors> cachedPalette;

    public final ThemeExtractor.ThemeColors getPalette(kotlin.Pair key, Bitmap bitmap) {
        kotlin.Pair<? extends Object, ? extends ThemeExtractor.ThemeColors> pair = this.cachedPalette;
        // When the cached pair's key passes ob.k_2.a against the given key, the bitmap is not read
        // at all, so a key must change whenever its bitmap does; any miss replaces the single
        // cached entry.
        if (pair != null && ob.k_2.a(pair.getFirst(), key)) {
            return pair.getSecond();
        }
        ThemeExtractor.ThemeColors themeColors = ThemeExtractor.extractTheme(bitmap);
        this.cachedPalette = new kotlin.Pair<>(key, themeColors);
        return themeColors;
    }
}

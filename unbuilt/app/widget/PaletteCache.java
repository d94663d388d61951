package app.widget;

import android.graphics.Bitmap;

import app.util.ThemeExtractor;

/**
 * Holds a single key and palette pair; a new key replaces the old entry.
 */
public final class PaletteCache {
    public Za.j_2<? extends Object, ? extends ThemeExtractor.ThemeColors> cachedPalette;

    public final ThemeExtractor.ThemeColors getPalette(Za.j_2 key, Bitmap bitmap) {
        Za.j_2<? extends Object, ? extends ThemeExtractor.ThemeColors> pair = this.cachedPalette;
        // Only the key is compared; a different bitmap under the same key returns the cached
        // colors.
        if (pair != null && ob.k_2.a(pair.a, key)) {
            return pair.b;
        }
        ThemeExtractor.ThemeColors themeColors = ThemeExtractor.extractTheme(bitmap);
        this.cachedPalette = new Za.j_2<>(key, themeColors);
        return themeColors;
    }
}

/*
 * Derives background and text colors from an image. The bitmap is scaled to about 22500 pixels,
 * one swatch set picks the background, and a second, filtered set picks a text color, which is
 * adjusted when its contrast ratio against the background is under 4.5. The builder and its filter
 * list are reused, and filters are added only after the first pass.
 */
package app.util;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ThemeExtractor {
    public static final NonExtremeFilter NON_EXTREME_FILTER = new NonExtremeFilter();

    /**
     * Result triple; note that the constructor takes text, adjusted text and then background,
     * unlike the field order.
     */
    public static final class ThemeColors {
        public final int adjustedTextColor;
        public final int backgroundColor;
        public final int textColor;

        public ThemeColors(int textColor, int adjustedTextColor, int backgroundColor) {
            this.textColor = textColor;
            this.adjustedTextColor = adjustedTextColor;
            this.backgroundColor = backgroundColor;
        }
    }

    public static ThemeColors extractTheme(Bitmap bitmap) {
        int width = bitmap.getWidth();
        // Scale the bitmap to an area of about 22500 pixels
        double scale = Math.sqrt(22500.0f / (bitmap.getHeight() * width));
        // Example: a 300x300 bitmap gives scale 0.5 and 150x150, and a 100x100 bitmap is scaled up
        // by 1.5 to the same 150x150.
        int scaledWidth = (int) (bitmap.getWidth() * scale);
        int scaledHeight = (int) (scale * bitmap.getHeight());
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true);
        a2.b_2.b_3 builder = new a2.b_2.b_3(scaledBitmap);
        // The first pass runs with builder.b given 0, half the scaled width and the full height,
        // and with the filter list emptied.
        builder.b(0, scaledBitmap.getWidth() / 2, scaledBitmap.getHeight());
        ArrayList filters = builder.f;
        filters.clear();
        builder.d = 22500;
        builder.e = -1;
        a2.b_2 palette = builder.a();
        a2.b_2.d_2 backgroundSwatch = palette.d;
        if (backgroundSwatch == null) {
            backgroundSwatch = new a2.b_2.d_2(-1, 100);
        } else if (isExtremeLightness(backgroundSwatch.b())) {
            // Prefer the most populous swatch that is neither too dark nor too light
            float maxPopulation = -1.0f;
            List swatches = Collections.unmodifiableList(palette.a);
            a2.b_2.d_2 candidate = null;
            int i = 0;
            while (i < swatches.size()) {
                a2.b_2.d_2 swatch = (a2.b_2.d_2) swatches.get(i);
                if (swatch != backgroundSwatch && swatch.e > maxPopulation && !isExtremeLightness(swatch.b())) {
                    candidate = swatch;
                    maxPopulation = swatch.e;
                }
                i++;
            }
            // The replacement is refused when the original outweighs it by more than 2.5 times: e
            // 5000 against 2500 gives 2.0 and switches, while 5000 against 1000 gives 5.0 and
            // keeps the original.
            if (candidate != null && !(backgroundSwatch.e / maxPopulation > 2.5f)) {
                backgroundSwatch = candidate;
            }
        }
        // In the second pass builder.b gets 40% of the width up to the full width. The filters
        // drop extreme lightness and, for a non-extreme background, any hue within 10 of the
        // background's hue.
        builder.b((int) (scaledBitmap.getWidth() * 0.4f), scaledBitmap.getWidth(), scaledBitmap.getHeight());
        if (!isExtremeLightness(backgroundSwatch.b())) {
            float hue = backgroundSwatch.b()[0];
            filters.add(new HueDistantFilter(hue));
        }
        filters.add(NON_EXTREME_FILTER);
        a2.b_2 foregroundPalette = builder.a();
        int backgroundColor = backgroundSwatch.d;
        int textColor;
        // A background with relative luminance above 0.5 draws text from the f, e, i and h targets
        // with fallback -16777216; a darker one uses d, e, g and h with fallback -1.
        if (ContrastColorUtil.ColorSpaceConverter.relativeLuminance(backgroundColor) > 0.5d) {
            textColor = selectSwatch(foregroundPalette.a(a2.c_2.f), foregroundPalette.a(a2.c_2.e), foregroundPalette.a(a2.c_2.i), foregroundPalette.a(a2.c_2.h), foregroundPalette.d, -16777216);
        } else {
            textColor = selectSwatch(foregroundPalette.a(a2.c_2.d), foregroundPalette.a(a2.c_2.e), foregroundPalette.a(a2.c_2.g), foregroundPalette.a(a2.c_2.h), foregroundPalette.d, -1);
        }
        double backgroundLuminance = ContrastColorUtil.ColorSpaceConverter.relativeLuminance(backgroundColor);
        double textLuminance = ContrastColorUtil.ColorSpaceConverter.relativeLuminance(textColor);
        double contrastRatio = ContrastColorUtil.ColorSpaceConverter.contrastRatio(textColor, backgroundColor);
        // darken is true when the background is brighter than the text and -16777216 reaches 4.5
        // against it, or when it is not brighter and -1 falls short of 4.5.
        boolean darken = (backgroundLuminance > textLuminance && ContrastColorUtil.ColorSpaceConverter.contrastRatio(-16777216, backgroundColor) >= 4.5d)
                || (backgroundLuminance <= textLuminance && ContrastColorUtil.ColorSpaceConverter.contrastRatio(-1, backgroundColor) < 4.5d);
        int adjustedColor;
        // On low contrast, adjustedColor comes from darkenForContrast or ensureContrast, and
        // textColor is derived again from it by lightenColor with -20 or 10.
        if (contrastRatio < 4.5d) {
            if (darken) {
                adjustedColor = ContrastColorUtil.darkenForContrast(textColor, backgroundColor);
                textColor = ContrastColorUtil.lightenColor(adjustedColor, -20);
            } else {
                adjustedColor = ContrastColorUtil.ensureContrast(textColor, backgroundColor);
                textColor = ContrastColorUtil.lightenColor(adjustedColor, 10);
            }
        } else {
            // On enough contrast, adjustedColor is the text shifted by 20 or -10. Only if that
            // shift drops it under 4.5 is it repaired and textColor derived again.
            adjustedColor = ContrastColorUtil.lightenColor(textColor, darken ? 20 : -10);
            if (ContrastColorUtil.ColorSpaceConverter.contrastRatio(adjustedColor, backgroundColor) < 4.5d) {
                if (darken) {
                    adjustedColor = ContrastColorUtil.darkenForContrast(adjustedColor, backgroundColor);
                } else {
                    adjustedColor = ContrastColorUtil.ensureContrast(adjustedColor, backgroundColor);
                }
                textColor = ContrastColorUtil.lightenColor(adjustedColor, darken ? -20 : 10);
            }
        }
        return new ThemeColors(textColor, adjustedColor, backgroundColor);
    }

    /**
     * Lightness at index 2 that is at or below 0.08, or at or above 0.9, counts as extreme; 0.5
     * does not.
     */
    public static boolean isExtremeLightness(float[] hsl) {
        float lightness = hsl[2];
        return lightness <= 0.08f || lightness >= 0.9f;
    }

    /**
     * e over 0.002 of 22500 means e above 45, so 46 counts and 45 does not.
     */
    public static boolean isSignificant(a2.b_2.d_2 swatch) {
        return swatch != null && ((float) swatch.e) / 22500.0f > 0.002;
    }

    /**
     * Picks, in order, the heavier of candidate and vibrant, then the muted pair, then dominant,
     * then fallbackColor; a very small pick gives way to a saturated dominant.
     */
    public static int selectSwatch(a2.b_2.d_2 candidate, a2.b_2.d_2 vibrant, a2.b_2.d_2 mutedAccent, a2.b_2.d_2 muted, a2.b_2.d_2 dominant, int fallbackColor) {
        boolean candidateSignificant = isSignificant(candidate);
        boolean vibrantSignificant = isSignificant(vibrant);
        if (candidateSignificant && vibrantSignificant) {
            // When both are significant, vibrant wins only with strictly more e, so a tie keeps
            // candidate.
            if ((float) candidate.e / vibrant.e < 1.0f) {
                candidate = vibrant;
            }
        } else if (!candidateSignificant) {
            candidate = vibrantSignificant ? vibrant : null;
        }
        if (candidate == null) {
            boolean mutedSignificant = isSignificant(muted);
            boolean mutedAccentSignificant = isSignificant(mutedAccent);
            if (mutedSignificant && mutedAccentSignificant) {
                float mutedSaturation = muted.b()[1];
                float mutedAccentSaturation = mutedAccent.b()[1];
                // muted wins when its e ratio times its saturation beats mutedAccent's saturation:
                // e 200 against 100 with saturations 0.3 and 0.5 gives 0.6 > 0.5.
                if ((float) muted.e / mutedAccent.e * mutedSaturation > mutedAccentSaturation) {
                    mutedAccent = muted;
                }
            } else if (!mutedSignificant) {
                mutedAccent = mutedAccentSignificant ? mutedAccent : null;
            } else {
                mutedAccent = muted;
            }
            candidate = mutedAccent;
        }
        if (candidate == null) {
            return isSignificant(dominant) ? dominant.d : fallbackColor;
        }
        int color = candidate.d;
        if (dominant == candidate) {
            return color;
        }
        // A pick below 1% of dominant's e returns dominant's color when dominant's saturation is
        // above 0.19; for example, e 50 against 10000 gives 0.005.
        return (((float) candidate.e) / ((float) dominant.e)) * 1.0f < 0.01f && dominant.b()[1] > 0.19f ? dominant.d : color;
    }
}

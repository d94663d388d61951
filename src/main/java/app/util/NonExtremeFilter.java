/*
 * Accepts only HSL values that ThemeExtractor.isExtremeLightness does not flag.
 */
package app.util;

public final class NonExtremeFilter implements a2.b_2.c_2 {
    @Override
    public final boolean a(float[] hsl) {
        return !ThemeExtractor.isExtremeLightness(hsl);
    }
}

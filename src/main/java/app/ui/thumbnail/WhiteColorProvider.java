/*
 * Each invoke returns the palette that TrackWidgetRenderer.WidgetHelpers.createPalette builds from
 * the fixed color value -1.
 */
package app.ui.thumbnail;

import Za.o_2;

import app.widget2.TrackWidgetRenderer;

import kotlin.jvm.functions.Function0;

public final class WhiteColorProvider implements Function0 {
    @Override
    public final Object invoke() {
        o_2 themeColors = TrackWidgetRenderer.themeColorsLazy;
        return TrackWidgetRenderer.WidgetHelpers.createPalette(-1);
    }
}

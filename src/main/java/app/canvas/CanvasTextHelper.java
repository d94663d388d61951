/*
 * Builds a short metadata label and forwards glyph and nine-patch drawing to Canvas.
 */
package app.canvas;

import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.fonts.Font;
import app.util2.TimeFormatter;
import kotlin.jvm.internal.Intrinsics;
import lazy.Lazy2;

public final class CanvasTextHelper {

    /**
     * Joins the platform text and the formatted duration of size with a middle dot only when both
     * are present: ("web", 0) gives "web", ("", 90) gives only the formatted 90, and ("", 0) gives
     * an empty string. A null platform throws at length().
     */
    public static String formatSizeLabel(long size, String platform) {
        StringBuilder sb = new StringBuilder();
        if (platform.length() > 0) {
            sb.append(platform);
        }
        if (size > 0) {
            if (sb.length() > 0) {
                sb.append(" \u00b7 ");
            }
            Lazy2 lazy2 = TimeFormatter.lazyFormatter;
            sb.append(TimeFormatter.formatDuration(size));
        }
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    public static void drawGlyphs(Canvas canvas, int[] glyphIds, int start, float[] positions, int offset, int count, Font font, Paint paint) {
        canvas.drawGlyphs(glyphIds, start, positions, offset, count, font, paint);
    }

    public static void drawNinePatch(Canvas canvas, NinePatch ninePatch, Rect rect, Paint paint) {
        canvas.drawPatch(ninePatch, rect, paint);
    }

    /**
     * Same as drawNinePatch but with a float rectangle as the destination bounds.
     */
    public static void drawNinePatchF(Canvas canvas, NinePatch ninePatch, RectF rectF, Paint paint) {
        canvas.drawPatch(ninePatch, rectF, paint);
    }
}

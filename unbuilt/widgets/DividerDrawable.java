/*
 * Drawable on top of F6.h_2 that, in light mode, adds a bottom divider whose opacity tracks a.m.
 * The paint's stroke width and the starting lineWidth both come from Dimensions.toPixels(1, 2.0f),
 * and the colour comes from a theme attribute.
 */
package widgets;

import F6.h_2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import ui.theme.ThemeAttributes;

import units.Dimensions;

public final class DividerDrawable extends h_2 {
    public final Context context;
    public final boolean isDarkTheme;
    public float lineWidth;
    public final Paint paint;

    public DividerDrawable(Context context) {
        super();
        ob.k_2.e(context, "context");
        this.context = context;
        Paint paint = new Paint();
        paint.setStrokeWidth((int) Dimensions.toPixels(1, 2.0f));
        paint.setColor(ThemeAttributes.resolveIntAttr(context, 2130969911));
        this.paint = paint;
        this.lineWidth = (int) Dimensions.toPixels(1, 2.0f);
        // uiMode & 48 keeps the night-mode bits (UI_MODE_NIGHT_MASK), and 32 is UI_MODE_NIGHT_YES.
        // This is read only once, so a theme change needs a new drawable.
        this.isDarkTheme = (context.getResources().getConfiguration().uiMode & 48) == 32;
    }

    // In light mode, draws a line along the bottom edge whose alpha follows the current elevation.
    @Override // F6.h_2, android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        ob.k_2.e(canvas, "canvas");
        super.draw(canvas);
        if (a.m <= 0.0f || this.isDarkTheme) {
            return;
        }
        RectF bounds = g();
        ob.k_2.d(bounds, "getBoundsAsRectF(...)");
        // lineWidth only grows, keeping the largest a.m seen, so alpha is relative to that peak: a
        // peak of 8 with a.m at 4 gives alpha 127.
        float maxValue = this.lineWidth = Math.max(a.m, this.lineWidth);
        Paint paint = this.paint;
        paint.setAlpha(Math.min((int) ((a.m / maxValue) * 255.0f), 255));
        canvas.drawLine(bounds.left, bounds.bottom, bounds.right, bounds.bottom, paint);
    }

    @Override // F6.h_2
    public final boolean l() {
        return false;
    }
}

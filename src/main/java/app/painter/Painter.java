/*
 * Base for drawable content. draw reconciles the requested alpha and color filter with the ones
 * last applied, offering each to the subclass first; when the subclass refuses, it puts the value
 * on a shared paint and marks the draw for a layer. It then passes f and f2 to drawScope.C0().a.d,
 * calls onDraw and passes their negations back. alpha, colorFilter, paint and useLayer persist
 * between calls.
 */
package app.painter;

import U0.o_2;

import V2.D0_2;

import g0.d_2;

import ui.common.J_2;
import ui.common.K_2;
import ui.common.U_2;
import ui.common.a0_2;

import app.collections2.k_2;

public abstract class Painter {
    public float alpha = 1.0f;
    public a0_2 colorFilter;
    public J_2 paint;
    public o_2 layoutDirection = o_2.Ltr;
    public boolean useLayer;

    public final void draw(j0.b_2 drawScope, long size, float alpha, a0_2 colorFilter) {
        if (this.alpha != alpha) {
            // The paint takes the alpha only when the subclass refuses it. Alpha 1 needs no layer,
            // while any other value creates the paint on first use and sets useLayer.
            if (!applyAlpha(alpha)) {
                if (alpha == 1.0f) {
                    J_2 paint = this.paint;
                    if (paint != null) {
                        paint.c(alpha);
                    }
                    this.useLayer = false;
                } else {
                    J_2 paint = this.paint;
                    if (paint == null) {
                        paint = K_2.a();
                        this.paint = paint;
                    }
                    paint.c(alpha);
                    this.useLayer = true;
                }
            }
            // The alpha is stored even when applyAlpha accepted it, so a repeated value skips this
            // whole block on the next call.
            this.alpha = alpha;
        }
        // The filter follows the same scheme, and null clears it from an existing paint. useLayer
        // is one flag for both cases, so when this branch runs it decides the flag.
        if (!k_2.a(this.colorFilter, colorFilter)) {
            if (!applyColorFilter(colorFilter)) {
                if (colorFilter == null) {
                    J_2 paint = this.paint;
                    if (paint != null) {
                        paint.f(null);
                    }
                    this.useLayer = false;
                } else {
                    J_2 paint = this.paint;
                    if (paint == null) {
                        paint = K_2.a();
                        this.paint = paint;
                    }
                    paint.f(colorFilter);
                    this.useLayer = true;
                }
            }
            this.colorFilter = colorFilter;
        }
        o_2 layoutDirection = drawScope.getLayoutDirection();
        if (this.layoutDirection != layoutDirection) {
            this.layoutDirection = layoutDirection;
        }
        // These are the differences between drawScope.r() and size in each half. For example,
        // 200x100 against 150x80 gives f = 50 and f2 = 20, later passed back as -50 and -20.
        float f = Float.intBitsToFloat((int) (drawScope.r() >> 32)) - Float.intBitsToFloat((int) (size >> 32));
        float f2 = Float.intBitsToFloat((int) (drawScope.r() & 4294967295L)) - Float.intBitsToFloat((int) (size & 4294967295L));
        drawScope.C0().a.d(0.0f, 0.0f, f, f2);
        if (alpha > 0.0f) {
            try {
                // Nothing is drawn for zero alpha or for a non-positive width or height, but the d
                // call and its undo still run.
                if (Float.intBitsToFloat((int) (size >> 32)) > 0.0f && Float.intBitsToFloat((int) (size & 4294967295L)) > 0.0f) {
                    if (this.useLayer) {
                        float intBitsToFloat = Float.intBitsToFloat((int) (size >> 32));
                        float intBitsToFloat2 = Float.intBitsToFloat((int) (size & 4294967295L));
                        d_2 rect = D0_2.a(0L, (Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L) | ((long) Float.floatToRawIntBits(intBitsToFloat) << 32));
                        U_2 canvas = drawScope.C0().a();
                        J_2 layerPaint = this.paint;
                        if (layerPaint == null) {
                            layerPaint = K_2.a();
                            this.paint = layerPaint;
                        }
                        try {
                            // The finally pairs every canvas.a with canvas.o, even when onDraw
                            // throws.
                            canvas.a(rect, layerPaint);
                            onDraw(drawScope);
                        } finally {
                            canvas.o();
                        }
                    } else {
                        onDraw(drawScope);
                    }
                }
            } catch (Throwable th) {
                // The undo runs here on failure and at the end otherwise, so it happens exactly
                // once on either path.
                drawScope.C0().a.d(-0.0f, -0.0f, -f, -f2);
                throw th;
            }
        }
        drawScope.C0().a.d(-0.0f, -0.0f, -f, -f2);
    }

    /**
     * Return true when the subclass applies the alpha itself; returning false makes draw fall back
     * to the paint and a layer.
     */
    public abstract boolean applyAlpha(float f);

    public abstract boolean applyColorFilter(a0_2 colorFilter);

    public abstract long getIntrinsicSize();

    public abstract void onDraw(j0.b_2 drawScope);
}

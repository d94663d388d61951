/*
 * Draw block that paints the content, then a rectangle filled with a horizontal linear gradient
 * whose position follows the animated shimmer offset.
 */
package app.banner;

import kotlin.Unit;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import drawscope.DrawScopeDefaults;

import effects.Shimmer;

import kotlin.jvm.functions.Function1;

import graphics.LinearGradient;

import app.collections2.Intrinsics;

import java.util.List;

public final class ShimmerDrawLambda implements Function1 {
    public final Shimmer.State animatedState;
    public final float width;
    public final List colors;

    public ShimmerDrawLambda(Shimmer.State state, float f, List list) {
        this.animatedState = state;
        this.width = f;
        this.colors = list;
    }

    @Override
    public final Object invoke(Object obj) {
        ContentDrawScope onDrawWithContent = (ContentDrawScope) obj;
        Intrinsics.checkNotNullParameter(onDrawWithContent, "$this$onDrawWithContent");
        // The band's start x is offset × width − 500, and its end lies 500 further right. With a
        // width of 1400 and an offset of 0.5, the start is 200 and the end is 700.
        float f = ((Number) this.animatedState.offset.getValue()).floatValue() * this.width + -500.0f;
        // Gradient start and end offsets packed as (x, y) floats
        long start = (long) Float.floatToRawIntBits(f) << 32 | Float.floatToRawIntBits(0.0f) & 4294967295L;
        // The x value goes in the high 32 bits and y = 0 in the low 32 bits; masking the low half
        // keeps its sign bits out of x.
        long end = (long) Float.floatToRawIntBits(f + 500.0f) << 32 | Float.floatToRawIntBits(0.0f) & 4294967295L;
        LinearGradient linearGradient = new LinearGradient(this.colors, null, start, end, 0);
        // The content is drawn first so that the gradient rectangle lands over it.
        onDrawWithContent.drawContent();
        DrawScopeDefaults.drawRect(onDrawWithContent, linearGradient, 0.0f, 5, 62);
        return Unit.INSTANCE;
    }
}

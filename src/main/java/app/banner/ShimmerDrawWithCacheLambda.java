/*
 * Cache-draw block that reads the drawing width once and returns a ShimmerDrawLambda as the
 * content-drawing callback, built from the stored animation state and colours.
 */
package app.banner;

import draw.CacheDrawScope;

import effects.Shimmer;

import kotlin.jvm.functions.Function1;

import app.collections2.Intrinsics;

import java.util.List;

public final class ShimmerDrawWithCacheLambda implements Function1 {
    public final Shimmer.State animatedState;
    public final List colors;

    public ShimmerDrawWithCacheLambda(Shimmer.State state, List list) {
        this.animatedState = state;
        this.colors = list;
    }

    @Override
    public final Object invoke(Object obj) {
        CacheDrawScope drawWithCache = (CacheDrawScope) obj;
        Intrinsics.checkNotNullParameter(drawWithCache, "$this$drawWithCache");
        // Width of the drawing area plus room for the gradient on both sides
        float f = Float.intBitsToFloat((int) (drawWithCache.getSize() >> 32)) + 500.0f + 500.0f;
        List list = this.colors;
        Shimmer.State state = this.animatedState;
        return drawWithCache.onDrawWithContent(new ShimmerDrawLambda(state, f, list));
    }
}

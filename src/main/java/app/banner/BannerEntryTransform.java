package app.banner;

import A.f0_2;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import Za.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Layer block of the special-offer banner: applies the entry transition's alpha, and its scale to
 * both axes. It reads the values when the layer is drawn, so the animation redraws without
 * recomposing.
 */
public final class BannerEntryTransform implements Function1 {
    public final f0_2.d_2 alpha;
    public final f0_2.d_2 scale;

    public BannerEntryTransform(f0_2.d_2 alpha, f0_2.d_2 scale) {
        this.alpha = alpha;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object obj) {
        GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) obj;
        float scaleValue = ((Number) this.scale.getValue()).floatValue();
        graphicsLayer.setAlpha(((Number) this.alpha.getValue()).floatValue());
        graphicsLayer.setScaleX(scaleValue);
        graphicsLayer.setScaleY(scaleValue);
        return Unit.a;
    }
}

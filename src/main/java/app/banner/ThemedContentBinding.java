/*
 * Replay block for AppThemeKt.AppTheme. It keeps the showPrice flag, the style and the changed
 * value of one call, and invoking it with a composer runs AppTheme again with those values.
 */
package app.banner;

import runtime.ComposerKt;

import runtime.Composer;

import composable.ComposableFunction;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ThemedContentBinding implements Function2 {
    public final boolean showPrice;

    public final ComposableFunction style;

    public final int changed;

    public ThemedContentBinding(boolean showPrice, ComposableFunction style, int changed) {
        this.showPrice = showPrice;
        this.style = style;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Bit 0 of the stored changed value is set before updateChangedFlags; the changed argument
        // given to invoke is only cast to Integer.
        int flags = ComposerKt.updateChangedFlags(changed | 1);
        ComposableFunction composableFunction = this.style;
        AppThemeKt.AppTheme(this.showPrice, composableFunction, composer, flags);
        return Unit.INSTANCE;
    }
}

/*
 * Function block that renders a stored composable style. Unless the low two bits of the changed
 * argument equal 2 while the composer is skipping, it invokes the style with the same composer and
 * a changed value of 0.
 */
package app.banner;

import runtime.Composer;

import composable.ComposableFunction;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ThemePreview implements Function2 {
    public final ComposableFunction style;

    public ThemePreview(ComposableFunction style) {
        this.style = style;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            style.invoke(composer, Integer.valueOf(0));
        }
        return Unit.INSTANCE;
    }
}

/*
 * Restart block that runs ThemeSettingsKt.ThemeSettingsContent again with the captured modifier.
 * It first sets bit 0 of the stored flags and passes them through updateChangedFlags; the Integer
 * argument is only cast.
 */
package app.banner;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.RecomposeScopeImplKt;

import ui.Modifier;

public final class ThemeSettingsContentLambda implements Function2 {
    public final Modifier modifier;
    public final int changed;

    public ThemeSettingsContentLambda(Modifier modifier, int i) {
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ThemeSettingsKt.ThemeSettingsContent(this.modifier, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}

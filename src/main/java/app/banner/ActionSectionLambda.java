/*
 * Restart block that runs BannerComposablesKt.ActionSection again with the click callback,
 * modifier and changed flags it captured, so the recompose scope can recompose that composable by
 * itself.
 */
package app.banner;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.RecomposeScopeImplKt;

import ui.Modifier;

public final class ActionSectionLambda implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;

    public ActionSectionLambda(Function0 function0, Modifier modifier, int i) {
        this.onClick = function0;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the stored flags before they pass through updateChangedFlags; the
        // Integer argument is only cast and its value is never read.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BannerComposablesKt.ActionSection(this.onClick, this.modifier, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Restart block that calls SettingsListKt.SettingsList again with the captured modifier. The
 * stored flags get bit 0 set and pass through updateChangedFlags, and the Integer argument is cast
 * but its value is not read.
 */
package app.banner;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.RecomposeScopeImplKt;

import ui.Modifier;

public final class SettingsListLambda implements Function2 {
    public final Modifier modifier;
    public final int changed;

    public SettingsListLambda(Modifier modifier, int i) {
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SettingsListKt.SettingsList(this.modifier, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Restart block that calls ThemeSettingsKt.ThemeOptionRow again with the captured title and
 * description ids, boolean, changed flags and default mask.
 */
package app.banner;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.RecomposeScopeImplKt;

public final class ThemeOptionRowLambda implements Function2 {
    public final int labelRes;
    public final int descriptionRes;
    public final boolean selected;
    public final int changed;
    public final int flags;

    /**
     * The constructor takes the boolean first, but ThemeOptionRow takes it third; ThemeOptionRow's
     * restart step calls this constructor in this order.
     */
    public ThemeOptionRowLambda(boolean z, int i, int i2, int i3, int i4) {
        this.labelRes = i;
        this.descriptionRes = i2;
        this.selected = z;
        this.changed = i3;
        this.flags = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // flags is the default-argument mask and is passed on unchanged, so a boolean that was
        // defaulted is reset to false again on restart.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ThemeSettingsKt.ThemeOptionRow(this.labelRes, this.descriptionRes, this.selected, composer, iUpdateChangedFlags, this.flags);
        return Unit.INSTANCE;
    }
}

/*
 * Restart block that runs SettingsListKt.SettingsListItem again with the captured icon resource id
 * and title.
 */
package app.banner;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.RecomposeScopeImplKt;

public final class SettingsListItemLambda implements Function2 {
    public final int iconRes;
    public final String title;
    public final int changed;

    /**
     * The constructor takes the changed flags second, but SettingsListItem takes them last;
     * SettingsListKt calls this constructor as (icon, flags, title) to match.
     */
    public SettingsListItemLambda(int i, int i2, String str) {
        this.iconRes = i;
        this.title = str;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SettingsListKt.SettingsListItem(this.iconRes, this.title, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}

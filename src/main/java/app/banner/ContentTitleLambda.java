/*
 * Restart block that calls BannerComposablesKt.ContentTitle again with the captured text. The
 * stored changed flags get bit 0 set and go through updateChangedFlags first; the Integer argument
 * is only unboxed and never used.
 */
package app.banner;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.RecomposeScopeImplKt;

public final class ContentTitleLambda implements Function2 {
    public final String text;
    public final int changed;

    public ContentTitleLambda(String str, int i) {
        this.text = str;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BannerComposablesKt.ContentTitle(this.text, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}

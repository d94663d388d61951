/*
 * Remembers the changed flags of one PromoContent call. When invoked with a Composer, it calls
 * PromoContent again with changed | 1 passed through P0_2.c. The second argument is unboxed and
 * then ignored.
 */
package app.banner;

import O.Composer;
import O.P0_2;

import kotlin.jvm.functions.Function2;

import Za.Unit;

public final class SpecialOfferBannerRecompose implements Function2 {
    public final int changed;

    public SpecialOfferBannerRecompose(int changed) {
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        PromoText.PromoContent(P0_2.c(this.changed | 1), composer);
        return Unit.a;
    }
}

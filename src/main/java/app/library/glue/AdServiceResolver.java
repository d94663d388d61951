/*
 * Looks up an AdvertisingManager for the given TopNativeAdView on every invoke, passing null for
 * the first two arguments and the Kotlin class of AdvertisingManager. This class keeps no
 * reference to the result, so each call repeats the lookup.
 */
package app.library.glue;

import advertising.AdvertisingManager;

import com.dranovel.nomadmusix.ui.library.TopNativeAdView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AdServiceResolver extends Lambda implements Function0 {

    public final TopNativeAdView adView;

    public AdServiceResolver(TopNativeAdView adView) {
        super(0);
        this.adView = adView;
    }

    @Override
    public final Object invoke() {
        Qb.a_2 component = adView;
        // A scoped component resolves from its own scope, otherwise from the root scope.
        return (component instanceof Qb.b_2 ? ((Qb.b_2) component).a() : component.getKoin().a.d)
                .a(null, null, Reflection.getOrCreateKotlinClass(AdvertisingManager.class));
    }
}

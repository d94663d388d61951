package app.library.glue;

import consent.ConsentService;

import com.dranovel.nomadmusix.ui.library.TopNativeAdView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Looks up the ad consent (ConsentService) through Koin on each invoke. A scoped component uses its own scope, otherwise
 * the root scope is used.
 */
public final class AdConsentResolver extends Lambda implements Function0 {

    public final TopNativeAdView adView;

    public AdConsentResolver(TopNativeAdView adView) {
        super(0);
        this.adView = adView;
    }

    @Override
    public final Object invoke() {
        Qb.a_2 component = adView;
        return (component instanceof Qb.b_2 ? ((Qb.b_2) component).a() : component.getKoin().a.d)
                .a(null, null, Reflection.getOrCreateKotlinClass(ConsentService.class));
    }
}

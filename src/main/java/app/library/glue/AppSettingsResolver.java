/*
 * Looks up AppPrefs for the given TopNativeAdView on every invoke. It uses the component's own
 * scope when the component is a Qb.b_2 and a scope reached through getKoin() otherwise, passing
 * null for the first two arguments.
 */
package app.library.glue;

import app.settings2.AppPrefs;

import com.dranovel.nomadmusix.ui.library.TopNativeAdView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AppSettingsResolver extends Lambda implements Function0 {

    public final TopNativeAdView adView;

    public AppSettingsResolver(TopNativeAdView adView) {
        super(0);
        this.adView = adView;
    }

    @Override
    public final Object invoke() {
        Qb.a_2 component = adView;
        return (component instanceof Qb.b_2 ? ((Qb.b_2) component).a() : component.getKoin().a.d)
                .a(null, null, Reflection.getOrCreateKotlinClass(AppPrefs.class));
    }
}

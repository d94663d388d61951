/*
 * Resolves an AdvertisingManager from Koin for a PlayerNativeAdView. It uses the view's own scope
 * when the view is a KoinScopeComponent, and otherwise the root scope of its Koin instance. The
 * lookup uses no qualifier and no parameters, and it runs on every invoke rather than once at
 * construction.
 */
package app.player2;

import advertising.AdvertisingManager;
import com.dranovel.nomadmusix.ui.player.PlayerNativeAdView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

public final class PlayerNativeAdViewKoinLookup extends Lambda implements Function0 {
    public final PlayerNativeAdView view;

    public PlayerNativeAdViewKoinLookup(PlayerNativeAdView playerNativeAdView) {
        super(0);
        this.view = playerNativeAdView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        KoinComponent koinComponent = this.view;
        return (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(AdvertisingManager.class), null, null);
    }
}

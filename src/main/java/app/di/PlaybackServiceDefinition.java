/*
 * Supplies two Koin definition bodies chosen by id. Id 0 builds a PremiumUpgradeManager from the
 * scope's BillingService, PurchaseStateStore and PurchaseEvents. Any other id builds a
 * PlayerStorage over the scope's StorageProvider. The two branches carry different null-check
 * labels: single for the manager and factory for the storage.
 */
package app.di;

import app.purchasing.BillingService;
import app.purchasing.PremiumUpgradeManager;
import app.purchasing.PurchaseEvents;
import app.purchasing.PurchaseStateStore;
import equalizer.StorageProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import storage.PlayerStorage;

public final class PlaybackServiceDefinition implements Function2 {
    /**
     * Branch selector: 0 for the manager, any other value for the storage.
     */
    public final int id;

    public PlaybackServiceDefinition(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        int i = this.id;
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // The three collaborators are resolved in constructor order; a missing definition
                // for any of them throws before the manager is created.
                return new PremiumUpgradeManager((BillingService) scope.get(Reflection.getOrCreateKotlinClass(BillingService.class), null, null), (PurchaseStateStore) scope.get(Reflection.getOrCreateKotlinClass(PurchaseStateStore.class), null, null), (PurchaseEvents) scope.get(Reflection.getOrCreateKotlinClass(PurchaseEvents.class), null, null));
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                return new PlayerStorage((StorageProvider) scope.get(Reflection.getOrCreateKotlinClass(StorageProvider.class), null, null));
        }
    }
}

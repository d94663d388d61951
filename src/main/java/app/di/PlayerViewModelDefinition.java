/*
 * Supplies two Koin definition bodies, both labelled as factories and chosen by id. Id 0 wraps the
 * scope's PremiumUpgradeManager in a new PremiumManagerHolder, and any other id builds a
 * StatsStorage over the scope's StorageProvider.
 */
package app.di;

import app.purchasing.PremiumUpgradeManager;
import equalizer.StorageProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import premium.PremiumManagerHolder;
import storage.StatsStorage;

public final class PlayerViewModelDefinition implements Function2 {
    /**
     * Read on each invoke to choose the branch; a value such as 2 behaves the same as 1.
     */
    public final int id;

    public PlayerViewModelDefinition(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        int i = this.id;
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                return new PremiumManagerHolder((PremiumUpgradeManager) scope.get(Reflection.getOrCreateKotlinClass(PremiumUpgradeManager.class), null, null));
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // StatsStorage gets the scope's StorageProvider; a missing provider definition
                // throws before any storage object exists.
                return new StatsStorage((StorageProvider) scope.get(Reflection.getOrCreateKotlinClass(StorageProvider.class), null, null));
        }
    }
}

/*
 * Supplies two Koin definition bodies chosen by id. Id 0 returns a new PurchaseEvents with no
 * dependencies, and any other id builds a CacheStorage over the scope's StorageProvider.
 */
package app.di;

import app.purchasing.PurchaseEvents;
import equalizer.StorageProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import storage.CacheStorage;

public final class PlaybackStateDefinition implements Function2 {
    public final int id;

    public PlaybackStateDefinition(int i) {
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
                // This branch reads nothing from the scope; it only null-checks its arguments
                // before constructing the object.
                return new PurchaseEvents();
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // StorageProvider is resolved on each call, so every invocation of this body
                // passes whatever instance the scope returns at that time.
                return new CacheStorage((StorageProvider) scope.get(Reflection.getOrCreateKotlinClass(StorageProvider.class), null, null));
        }
    }
}

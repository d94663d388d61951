/*
 * Provides two Koin definition bodies chosen by id. Id 0 assembles a PurchaseHandler from three
 * dependencies in the scope, and any other id builds a DormeTixPrefImpl from the Android
 * application.
 */
package app.di;

import com.dranovel.nomadmusix.prefs.DormeTixPrefImpl;

import app.featureflags.FlagCache;
import app.purchasing.PurchasePrefsHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import premium.PremiumStateImpl;
import premium.PurchaseHandler;

public final class DormeTixPrefDefinition implements Function2 {
    public final int id;

    public DormeTixPrefDefinition(int i) {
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
                // The three dependencies are resolved in the order PurchasePrefsHolder, FlagCache,
                // PremiumStateImpl, so a missing definition for an earlier one stops resolution
                // before the later ones are requested.
                PurchasePrefsHolder purchasePrefsHolder = (PurchasePrefsHolder) scope.get(Reflection.getOrCreateKotlinClass(PurchasePrefsHolder.class), null, null);
                FlagCache flagCache = (FlagCache) scope.get(Reflection.getOrCreateKotlinClass(FlagCache.class), null, null);
                PremiumStateImpl premiumState = (PremiumStateImpl) scope.get(Reflection.getOrCreateKotlinClass(PremiumStateImpl.class), null, null);
                // The constructor takes the premium state second and the flag cache third, which
                // is the reverse of the order in which they were fetched, so keep the arguments
                // aligned with the constructor when editing.
                return new PurchaseHandler(purchasePrefsHolder, premiumState, flagCache);
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                return new DormeTixPrefImpl(ModuleExtKt.androidApplication(scope));
        }
    }
}

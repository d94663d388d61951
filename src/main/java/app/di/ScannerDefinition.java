/*
 * Supplies two Koin definition bodies chosen by id. Id 0 wraps the scope's PurchasePrefs in a new
 * PurchasePrefsHolder, and any other id builds a HistoryStorage over the scope's StorageProvider.
 */
package app.di;

import app.purchasing.PurchasePrefs;
import app.purchasing.PurchasePrefsHolder;
import equalizer.StorageProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import storage.HistoryStorage;

public final class ScannerDefinition implements Function2 {
    public final int id;

    public ScannerDefinition(int i) {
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
                // Checked under the single label; the holder gets whatever PurchasePrefs the scope
                // resolves, and a missing definition throws before construction.
                return new PurchasePrefsHolder((PurchasePrefs) scope.get(Reflection.getOrCreateKotlinClass(PurchasePrefs.class), null, null));
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // Checked under the factory label; StorageProvider is resolved afresh on each call
                // of this body.
                return new HistoryStorage((StorageProvider) scope.get(Reflection.getOrCreateKotlinClass(StorageProvider.class), null, null));
        }
    }
}

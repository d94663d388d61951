/*
 * Supplies two Koin definition bodies chosen by id. Id 0 builds a MelreBexRepositoryImpl over the
 * scope's BackupStore, and any other id builds a SortOrderRepositoryImpl from the Android
 * application.
 */
package app.di;

import com.dranovel.nomadmusix.mediadatabase.SortOrderRepositoryImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import melrebex.BackupStore;
import melrebex.MelreBexRepositoryImpl;

public final class SortOrderRepositoryDefinition implements Function2 {
    public final int id;

    public SortOrderRepositoryDefinition(int i) {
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
                // BackupStore is resolved by type with no qualifier, so whichever definition the
                // scope holds for that type is used.
                return new MelreBexRepositoryImpl((BackupStore) scope.get(Reflection.getOrCreateKotlinClass(BackupStore.class), null, null));
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Takes the application from the Koin Android context, not from an Application
                // lookup in the scope.
                return new SortOrderRepositoryImpl(ModuleExtKt.androidApplication(scope));
        }
    }
}

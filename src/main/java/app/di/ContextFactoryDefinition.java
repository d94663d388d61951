/*
 * Koin builder whose id picks the product. Id 0 makes a BatteryOptimizationHelper from a Context
 * passed at lookup; every other id makes a GetRecentUseCase from the MediaDatabase resolved in the
 * calling scope. Each call returns a new object.
 */
package app.di;

import android.content.Context;
import app.dialogs.BatteryOptimizationHelper;
import app.localmedia.GetRecentUseCase;
import app.mediadatabase.MediaDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ContextFactoryDefinition implements Function2 {

    /* Selects which definition this instance provides. */
    public final int id;

    public ContextFactoryDefinition(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        int id = this.id;
        Scope scope2 = (Scope) scope;
        ParametersHolder parametersHolder2 = (ParametersHolder) parametersHolder;
        switch (id) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(scope2, "$this$factory");
                    Intrinsics.checkNotNullParameter(parametersHolder2, "<destruct>");
                    // The caller must supply a Context as the first lookup parameter; elementAt is
                    // asked for that type, so a missing or differently typed argument fails here.
                    Context any = (Context) parametersHolder2.elementAt(0, Reflection.getOrCreateKotlinClass(Context.class));
                    return new BatteryOptimizationHelper(any);
                }
            default:
                Intrinsics.checkNotNullParameter(scope2, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder2, "it");
                return new GetRecentUseCase((MediaDatabase) scope2.get(Reflection.getOrCreateKotlinClass(MediaDatabase.class), null, null));
        }
    }
}

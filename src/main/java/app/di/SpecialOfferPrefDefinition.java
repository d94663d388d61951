/*
 * Supplies two Koin definition bodies chosen by id. Id 0 builds a SpecialOfferPrefImpl from the
 * scope's Context, and any other id builds an EqualizerSettingsImpl over the scope's
 * EqualizerSettingsPref.
 */
package app.di;

import android.content.Context;

import com.dranovel.nomadmusix.equalizer.EqualizerSettingsPref;
import com.dranovel.nomadmusix.purchasing.SpecialOfferPrefImpl;

import equalizer.EqualizerSettingsImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SpecialOfferPrefDefinition implements Function2 {
    public final int id;

    public SpecialOfferPrefDefinition(int i) {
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
                // Context is resolved as a type in the scope rather than through
                // androidApplication, so a Context definition must be available in this scope.
                return new SpecialOfferPrefImpl((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // The equalizer branch resolves only EqualizerSettingsPref; a missing definition
                // throws before construction.
                return new EqualizerSettingsImpl((EqualizerSettingsPref) scope.get(Reflection.getOrCreateKotlinClass(EqualizerSettingsPref.class), null, null));
        }
    }
}

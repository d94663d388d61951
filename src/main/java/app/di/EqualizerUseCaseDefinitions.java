/*
 * Turns a Koin scope into one of the equalizer use cases, chosen by the variant fixed at
 * construction.
 */
package app.di;

import app.eq.EqualizerEngine;
import app.eq.usecases.EqualizerBandsUseCase;
import app.eq.usecases.EqualizerPresetsUseCase;
import app.eq.usecases.EqualizerResetUseCase;
import app.eq.usecases.EqualizerToggleUseCase;

/**
 * Factories for the equalizer use cases MiscModuleDefinition registers, each over the
 * EqualizerEngine in scope: 0 EqualizerPresetsUseCase, 1 EqualizerBandsUseCase,
 * 2 EqualizerToggleUseCase, any other value EqualizerResetUseCase.
 */
public final class EqualizerUseCaseDefinitions implements nb.p_2 {
    public final int variant;

    public EqualizerUseCaseDefinitions(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object p(Object scopeObject, Object params) {
        Zb.e_2 factory = new Zb.e_2((org.koin.core.scope.Scope) scopeObject);
        // The engine is resolved before the switch, so every variant does the same lookup and
        // hands that instance to whichever use case it builds.
        EqualizerEngine engine = (EqualizerEngine) factory.a(null, null, ob.z_2.a(EqualizerEngine.class));
        // MiscModuleDefinition passes 3 for the reset case. Because 3 has no case label, it
        // reaches default, as -1 or 7 would.
        switch (variant) {
            case 0:
                return new EqualizerPresetsUseCase(engine);
            case 1:
                return new EqualizerBandsUseCase(engine);
            case 2:
                return new EqualizerToggleUseCase(engine);
            default:
                return new EqualizerResetUseCase(engine);
        }
    }
}

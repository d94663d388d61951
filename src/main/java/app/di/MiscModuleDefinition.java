package app.di;

import app.eq.EqualizerEngine;
import app.eq.usecases.EqualizerBandsUseCase;
import app.eq.usecases.EqualizerPresetsUseCase;
import app.eq.usecases.EqualizerResetUseCase;
import app.eq.usecases.EqualizerToggleUseCase;
import com.dranovel.nomadmusix.equalizer.EqualizerSettingsPref;

import java.util.HashSet;

/**
 * Registers EqualizerSettingsPref and EqualizerEngine as Singletons, then four equalizer use cases
 * as Factory entries.
 */
public final class MiscModuleDefinition implements nb.l_2 {
    @Override
    public final Object a(Object receiver) {
        Vb.a_2 module = new Vb.a_2((org.koin.core.module.Module) receiver);
        ob.k_2.e(module, "$this$module");

        ServiceDefinitions8 equalizerSettingsPrefDefinition = new ServiceDefinitions8(1);
        Sb.c_2 kind = Sb.c_2.Singleton;
        kotlin.reflect.KClass clazz = ob.z_2.a(EqualizerSettingsPref.class);
        Xb.b_2 qualifier = Yb.b_2.e;
        Tb.e_2 equalizerSettingsPrefDefinitionObj = B.h_2.c(
                new Sb.a_2<>(qualifier, clazz, equalizerSettingsPrefDefinition, kind),
                module,
                L5.a_2.b(clazz, null, qualifier),
                false
        );
        // Only the two Singleton entries can join the eager set. The Factory entries below go
        // through module.a and never reach it.
        Vb.a_2.EagerInstances eagerInstances = module.b;
        boolean createdAtStart = module.a;
        if (createdAtStart) {
            eagerInstances.add(equalizerSettingsPrefDefinitionObj);
        }
        // SpecialOfferPrefDefinition builds the entry keyed by EqualizerEngine; the key is the
        // class on the next line, not the definition's name.
        SpecialOfferPrefDefinition equalizerEngineDefinition = new SpecialOfferPrefDefinition(1);
        kotlin.reflect.KClass equalizerEngineClazz = ob.z_2.a(EqualizerEngine.class);
        Tb.e_2 equalizerEngineDefinitionObj = B.h_2.c(
                new Sb.a_2<>(qualifier, equalizerEngineClazz, equalizerEngineDefinition, kind),
                module,
                L5.a_2.b(equalizerEngineClazz, null, qualifier),
                false
        );
        if (createdAtStart) {
            eagerInstances.add(equalizerEngineDefinitionObj);
        }
        PlaybackServiceDefinition playbackServiceHelperDefinition = new PlaybackServiceDefinition(1);
        // playbackServiceHelperClazz and factory are reassigned for each use case. Each assignment
        // must come before the Sb.a_2 built from it, or a key gets paired with the wrong
        // definition.
        Sb.c_2 factoryKind = Sb.c_2.Factory;
        kotlin.reflect.KClass playbackServiceHelperClazz = ob.z_2.a(EqualizerPresetsUseCase.class);
        Sb.a_2 factory = new Sb.a_2<>(qualifier, playbackServiceHelperClazz, playbackServiceHelperDefinition, factoryKind);
        // The Tb.a_2 wrapper and the false argument are the same for all four Factory
        // registrations.
        module.a(L5.a_2.b(playbackServiceHelperClazz, null, qualifier), new Tb.a_2<>(factory), false);
        PlaybackStateDefinition playbackStateHelperDefinition = new PlaybackStateDefinition(1);
        playbackServiceHelperClazz = ob.z_2.a(EqualizerBandsUseCase.class);
        factory = new Sb.a_2<>(qualifier, playbackServiceHelperClazz, playbackStateHelperDefinition, factoryKind);
        module.a(L5.a_2.b(playbackServiceHelperClazz, null, qualifier), new Tb.a_2<>(factory), false);
        ScannerDefinition scannerHelperDefinition = new ScannerDefinition(1);
        playbackServiceHelperClazz = ob.z_2.a(EqualizerToggleUseCase.class);
        factory = new Sb.a_2<>(qualifier, playbackServiceHelperClazz, scannerHelperDefinition, factoryKind);
        module.a(L5.a_2.b(playbackServiceHelperClazz, null, qualifier), new Tb.a_2<>(factory), false);
        PlayerViewModelDefinition mainViewModelDefinition = new PlayerViewModelDefinition(1);
        playbackServiceHelperClazz = ob.z_2.a(EqualizerResetUseCase.class);
        factory = new Sb.a_2<>(qualifier, playbackServiceHelperClazz, mainViewModelDefinition, factoryKind);
        module.a(L5.a_2.b(playbackServiceHelperClazz, null, qualifier), new Tb.a_2<>(factory), false);

        return Za.s_2.a;
    }
}

/*
 * Registers twelve bindings into a Koin module. PlaybackController and PlayerStateListener come
 * first with kind Singleton, followed by ten use cases and helpers with kind Factory. Every
 * binding shares the qualifier from Yb.b_2.e and a key built by L5.a_2.b from the target KClass,
 * null and that qualifier. Singletons go through B.h_2.c and are added to the wrapper's b
 * collection only when its boolean a is true. Factories are handed to the wrapper's a method
 * inside a new Tb.a_2.
 */
package app.di;

import app.modules.PlayerStateListener;
import app.playback.PlaybackController;
import app.playback.flows.AddToPlayingQueueUseCase;
import app.playback.flows.PlayActionDispatcher;
import app.playback.flows.PlayAllUseCase;
import app.playback.flows.PlayNextUseCase;
import app.playback.flows.PlayShuffleUseCase;
import app.playback.flows.PlayTrackUseCase;
import app.playback.flows.PlaybackBridgeHolder;
import app.playback.flows.PlaybackBridgeHolderB;
import app.playback.flows.TrackResolver;
import app.playback.flows.TrackUpdateMapper;

/**
 * Implements nb.l_2 through one method, a, which fills the receiver and returns Za.s_2.a.
 */
public final class PlaybackModuleDefinition implements nb.l_2 {
    @Override
    public final Object a(Object receiver) {
        // The receiver must be a Koin Module, because the cast throws ClassCastException
        // otherwise.
        Vb.a_2 $this$module = new Vb.a_2((org.koin.core.module.Module) receiver);
        ob.k_2.e($this$module, "$this$module");
        // PlaybackController is bound to SettingsRepositoryDefinition(0). The key is built from
        // the KClass, so the definition's class name plays no part in lookup.
        SettingsRepositoryDefinition settingsRepositoryDefinition = new SettingsRepositoryDefinition(0);
        Sb.c_2 kind = Sb.c_2.Singleton;
        kotlin.reflect.KClass playbackController = ob.z_2.a(PlaybackController.class);
        // One qualifier serves all twelve bindings, so only the KClass tells them apart.
        Xb.b_2 qualifier = Yb.b_2.e;
        // B.h_2.c receives the definition, the module wrapper and the key, and its result is what
        // may be added to b below.
        Tb.e_2 bean = B.h_2.c(new Sb.a_2<>(qualifier, playbackController, settingsRepositoryDefinition, kind), $this$module, L5.a_2.b(playbackController, null, qualifier), false);
        // When a is false, the bean is not added to b, although B.h_2.c has already been called
        // with the module.
        if ($this$module.a) {
            $this$module.b.add(bean);
        }
        // PlayerStateListener reuses kind, so it is registered as Singleton by the same
        // conditional add as PlaybackController.
        PlaybackStateHolderDefinition playbackStateHolderDefinition = new PlaybackStateHolderDefinition(0);
        kotlin.reflect.KClass listener = ob.z_2.a(PlayerStateListener.class);
        Tb.e_2 bean2 = B.h_2.c(new Sb.a_2<>(qualifier, listener, playbackStateHolderDefinition, kind), $this$module, L5.a_2.b(listener, null, qualifier), false);
        if ($this$module.a) {
            $this$module.b.add(bean2);
        }
        DatabaseDaoDefinition databaseDaoDefinition = new DatabaseDaoDefinition(0);
        // Every later binding uses kind2, which is Factory, and goes through the wrapper's a
        // method instead of B.h_2.c and the conditional add.
        Sb.c_2 kind2 = Sb.c_2.Factory;
        kotlin.reflect.KClass addToPlayingQueueUseCase = ob.z_2.a(AddToPlayingQueueUseCase.class);
        // AddToPlayingQueueUseCase is keyed by its own KClass and built by
        // DatabaseDaoDefinition(0). The same three-step pattern of KClass, key and a(key, wrapped
        // definition, false) repeats for the nine factories below.
        $this$module.a(L5.a_2.b(addToPlayingQueueUseCase, null, qualifier), new Tb.a_2<>(new Sb.a_2<>(qualifier, addToPlayingQueueUseCase, databaseDaoDefinition, kind2)), false);
        DatabaseXDaoDefinition DatabaseXDaoDefinition = new DatabaseXDaoDefinition(0);
        kotlin.reflect.KClass playTrackUseCase = ob.z_2.a(PlayTrackUseCase.class);
        $this$module.a(L5.a_2.b(playTrackUseCase, null, qualifier), new Tb.a_2<>(new Sb.a_2<>(qualifier, playTrackUseCase, DatabaseXDaoDefinition, kind2)), false);
        DatabaseYDaoDefinition DatabaseYDaoDefinition = new DatabaseYDaoDefinition(0);
        kotlin.reflect.KClass playActionDispatcher = ob.z_2.a(PlayActionDispatcher.class);
        $this$module.a(L5.a_2.b(playActionDispatcher, null, qualifier), new Tb.a_2<>(new Sb.a_2<>(qualifier, playActionDispatcher, DatabaseYDaoDefinition, kind2)), false);
        DatabaseUDaoDefinition DatabaseUDaoDefinition = new DatabaseUDaoDefinition(0);
        kotlin.reflect.KClass playAllUseCase = ob.z_2.a(PlayAllUseCase.class);
        $this$module.a(L5.a_2.b(playAllUseCase, null, qualifier), new Tb.a_2<>(new Sb.a_2<>(qualifier, playAllUseCase, DatabaseUDaoDefinition, kind2)), false);
        ApplicationServicesDefinition applicationServicesDefinition = new ApplicationServicesDefinition(0);
        kotlin.reflect.KClass trackResolver = ob.z_2.a(TrackResolver.class);
        // ApplicationServicesDefinition(0) is bound to TrackResolver here. LibraryModuleDefinition uses
        // variant 1 of the same class for PlaylistStorage.
        $this$module.a(L5.a_2.b(trackResolver, null, qualifier), new Tb.a_2<>(new Sb.a_2<>(qualifier, trackResolver, applicationServicesDefinition, kind2)), false);
        EqualizerDefinition EqualizerDefinition = new EqualizerDefinition(0);
        kotlin.reflect.KClass playNextUseCase = ob.z_2.a(PlayNextUseCase.class);
        // EqualizerDefinition, FeatureDefinitionR and FeatureDefinitionS are split the same way.
        // Variant 0 is used here, and variant 1 in LibraryModuleDefinition for playlist move, sort and
        // create.
        $this$module.a(L5.a_2.b(playNextUseCase, null, qualifier), new Tb.a_2<>(new Sb.a_2<>(qualifier, playNextUseCase, EqualizerDefinition, kind2)), false);
        FeatureDefinitionR FeatureDefinitionR = new FeatureDefinitionR(0);
        kotlin.reflect.KClass playShuffleUseCase = ob.z_2.a(PlayShuffleUseCase.class);
        $this$module.a(L5.a_2.b(playShuffleUseCase, null, qualifier), new Tb.a_2<>(new Sb.a_2<>(qualifier, playShuffleUseCase, FeatureDefinitionR, kind2)), false);
        FeatureDefinitionS FeatureDefinitionS = new FeatureDefinitionS(0);
        kotlin.reflect.KClass playbackBridgeHolder = ob.z_2.a(PlaybackBridgeHolder.class);
        $this$module.a(L5.a_2.b(playbackBridgeHolder, null, qualifier), new Tb.a_2<>(new Sb.a_2<>(qualifier, playbackBridgeHolder, FeatureDefinitionS, kind2)), false);
        PlaylistDaoDefinition PlaylistDaoDefinition = new PlaylistDaoDefinition(0);
        kotlin.reflect.KClass playbackBridgeHolderB = ob.z_2.a(PlaybackBridgeHolderB.class);
        $this$module.a(L5.a_2.b(playbackBridgeHolderB, null, qualifier), new Tb.a_2<>(new Sb.a_2<>(qualifier, playbackBridgeHolderB, PlaylistDaoDefinition, kind2)), false);
        // PlaylistManagerDefinition is the one definition here that is built without a variant
        // argument.
        PlaylistManagerDefinition PlaylistManagerDefinition = new PlaylistManagerDefinition();
        kotlin.reflect.KClass trackUpdateMapper = ob.z_2.a(TrackUpdateMapper.class);
        $this$module.a(L5.a_2.b(trackUpdateMapper, null, qualifier), new Tb.a_2<>(new Sb.a_2<>(qualifier, trackUpdateMapper, PlaylistManagerDefinition, kind2)), false);
        // Returns Za.s_2.a after all twelve registrations. The module wrapper itself is not
        // returned.
        return Za.s_2.a;
    }
}

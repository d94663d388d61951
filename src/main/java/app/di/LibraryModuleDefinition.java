/*
 * Binds the playlist layer in a Koin module block through two different paths. The storage and
 * repository entries go through B.h_2.c, and each returned bean joins $this$module.b only if
 * $this$module.a is set. The use case entries are passed straight to the module's a method,
 * wrapped in Tb.a_2, and never touch $this$module.b. Every entry pairs one definition object with
 * a key built from the same KClass and the shared qualifier.
 */
package app.di;

import app.playlist.PlaylistRepository;
import app.playlist.PlaylistStorage;
import app.playlist.RecentlyAddedPlaylistRepository;
import app.playlist.UserPlaylistRepository;
import app.playlist.usecases.ImportPlaylistUseCase;
import app.playlist.usecases.PlaylistAddTracksUseCase;
import app.playlist.usecases.PlaylistCountUseCase;
import app.playlist.usecases.PlaylistCoverUseCase;
import app.playlist.usecases.PlaylistCreateUseCase;
import app.playlist.usecases.PlaylistDeleteUseCase;
import app.playlist.usecases.PlaylistDetailUseCase;
import app.playlist.usecases.PlaylistExportUseCase;
import app.playlist.usecases.PlaylistFlowBuilderUseCase;
import app.playlist.usecases.PlaylistImportUseCase;
import app.playlist.usecases.PlaylistListUseCase;
import app.playlist.usecases.PlaylistMoveTrackUseCase;
import app.playlist.usecases.PlaylistRemoveTracksUseCase;
import app.playlist.usecases.PlaylistRenameUseCase;
import app.playlist.usecases.PlaylistRepositoryHolder;
import app.playlist.usecases.PlaylistSearchUseCase;
import app.playlist.usecases.PlaylistSortUseCase;

/**
 * Registers the playlist storage and repositories with kind Singleton, then the playlist use cases
 * with kind Factory, all under qualifier Yb.b_2.e.
 */
public final class LibraryModuleDefinition implements nb.l_2 {
    /**
     * Casts the receiver to a Koin Module, so a receiver of any other type fails with a
     * ClassCastException before any binding is made. It runs the bindings in order and returns
     * Za.s_2.a, as DatabaseModuleDefinition does.
     */
    @Override
    public final Object a(Object receiver) {
        Vb.a_2 $this$module = new Vb.a_2((org.koin.core.module.Module) receiver);
        ob.k_2.e($this$module, "$this$module");
        // Variant 1 is used here, while variant 0 of this class is bound to TrackResolver in
        // PlaybackModuleDefinition. Swapping the numbers would bind the wrong type to each key.
        ApplicationServicesDefinition applicationServicesDefinition = new ApplicationServicesDefinition(1);
        // This kind is used only by the four B.h_2.c registrations. The qualifier assigned next is
        // reused by every entry, Factory ones included.
        Sb.c_2 kind = Sb.c_2.Singleton;
        kotlin.reflect.KClass playlistStorage = ob.z_2.a(PlaylistStorage.class);
        Xb.b_2 qualifier = Yb.b_2.e;
        // The class passed to Sb.a_2 and to L5.a_2.b must be the same. Using a different class in
        // one of them would file this definition under a key that does not name its type.
        Tb.e_2 bean = B.h_2.c(new Sb.a_2<>(qualifier, playlistStorage, applicationServicesDefinition, kind), $this$module, L5.a_2.b(playlistStorage, null, qualifier), false);
        // As in PlaybackModuleDefinition, the bean is added to $this$module.b only when $this$module.a is
        // set.
        if ($this$module.a) {
            $this$module.b.add(bean);
        }
        // UserPlaylistRepository looks up PlaylistStorage, which is registered just above.
        MediaDatabaseDefinition2 mediaDatabaseDefinition2 = new MediaDatabaseDefinition2();
        // The same KClass value is used for both the definition and the key, so a type can only be
        // renamed by changing this one literal.
        kotlin.reflect.KClass userPlaylistRepository = ob.z_2.a(UserPlaylistRepository.class);
        Tb.e_2 bean2 = B.h_2.c(new Sb.a_2<>(qualifier, userPlaylistRepository, mediaDatabaseDefinition2, kind), $this$module, L5.a_2.b(userPlaylistRepository, null, qualifier), false);
        if ($this$module.a) {
            $this$module.b.add(bean2);
        }
        // ServiceDefinition2 variant 0 builds RecentlyAddedPlaylistRepository. Its default branch
        // builds OpenAdManagerImpl, which would not match this key.
        ServiceDefinition2 serviceDefinition2 = new ServiceDefinition2(0);
        // The singleton beans are named bean to bean4 in registration order. Each if block must
        // add its own bean, or one entry would be added twice and another skipped.
        kotlin.reflect.KClass recentlyAddedPlaylistRepository = ob.z_2.a(RecentlyAddedPlaylistRepository.class);
        Tb.e_2 bean3 = B.h_2.c(new Sb.a_2<>(qualifier, recentlyAddedPlaylistRepository, serviceDefinition2, kind), $this$module, L5.a_2.b(recentlyAddedPlaylistRepository, null, qualifier), false);
        if ($this$module.a) {
            $this$module.b.add(bean3);
        }
        // The key is PlaylistRepository, but the definition returns PlaylistRepositoryImpl. That
        // object is built from the user and recently added repositories registered above, plus
        // PlaylistRef and RecentlyAddedPlaylistRef.
        PlayerStateDefinition PlayerStateDefinition = new PlayerStateDefinition(0);
        // This is the PlaylistRepository key that LocalMediaDefinitions resolves for its variants
        // 2, 3, 4 and 7. Changing the key class or qualifier here affects those use cases as well.
        kotlin.reflect.KClass playlistRepository = ob.z_2.a(PlaylistRepository.class);
        Tb.e_2 bean4 = B.h_2.c(new Sb.a_2<>(qualifier, playlistRepository, PlayerStateDefinition, kind), $this$module, L5.a_2.b(playlistRepository, null, qualifier), false);
        if ($this$module.a) {
            $this$module.b.add(bean4);
        }
        // DialogDefinition is built before kind2 exists, but it is only used in the
        // PlaylistRepositoryHolder entry below, which is built with kind2.
        DialogDefinition DialogDefinition = new DialogDefinition(0);
        // Every binding after this point uses kind Factory.
        Sb.c_2 kind2 = Sb.c_2.Factory;
        // PlaylistRepositoryHolder, PlaylistImportUseCase and PlaylistExportUseCase all look up
        // the PlaylistRepository key bound above.
        kotlin.reflect.KClass playlistRepositoryHolder = ob.z_2.a(PlaylistRepositoryHolder.class);
        // From here on each entry is built inline in a single call with false as its last
        // argument, and no bean is returned to add anywhere.
        $this$module.a(L5.a_2.b(playlistRepositoryHolder, null, qualifier), new Tb.a_2<>(new Sb.a_2<>(qualifier, playlistRepositoryHolder, DialogDefinition, kind2)), false);
        // SessionFactoryDefinition, PlayerFactoryDefinition, ServiceFactoryDefinition,
        // ControllerFactoryDefinition2 and ControllerFactoryDefinition take no constructor
        // argument. The other use case definitions take 0 or 1.
        SessionFactoryDefinition SessionFactoryDefinition = new SessionFactoryDefinition();
        kotlin.reflect.KClass importPlaylistUseCase = ob.z_2.a(ImportPlaylistUseCase.class);
        $this$module.a(L5.a_2.b(importPlaylistUseCase, null, qualifier), new Tb.a_2<>(new Sb.a_2<>(qualifier, importPlaylistUseCase, SessionFactoryDefinition, kind2)), false);
        PlayerFactoryDefinition PlayerFactoryDefinition = new PlayerFactoryDefinition();
        kotlin.reflect.KClass playlistDeleteUseCase = ob.z_2.a(PlaylistDeleteUseCase.class);
        $this$module.a(L5.a_2.b(playlistDeleteUseCase, null, qualifier), new Tb.a_2<>(new Sb.a_2<>(qualifier, playlistDeleteUseCase, PlayerFactoryDefinition, kind2)), false);
        ServiceFactoryDefinition ServiceFactoryDefinition = new ServiceFactoryDefinition();
        kotlin.reflect.KClass playlistRenameUseCase = ob.z_2.a(PlaylistRenameUseCase.class);
        $this$module.a(L5.a_2.b(playlistRenameUseCase, null, qualifier), new Tb.a_2<>(new Sb.a_2<>(qualifier, playlistRenameUseCase, ServiceFactoryDefinition, kind2)), false);
        // KindedFactoryDefinition is keyed by PlaylistRemoveTracksUseCase. Its variant 0 must stay
        // paired with this key.
        KindedFactoryDefinition KindedFactoryDefinition = new KindedFactoryDefinition(0);
        kotlin.reflect.KClass playlistRemoveTracksUseCase = ob.z_2.a(PlaylistRemoveTracksUseCase.class);
        $this$module.a(L5.a_2.b(playlistRemoveTracksUseCase, null, qualifier), new Tb.a_2<>(new Sb.a_2<>(qualifier, playlistRemoveTracksUseCase, KindedFactoryDefinition, kind2)), false);
        // The local named KindedDefinition holds a PlaylistDetailFactoryDefinition and is keyed by
        // PlaylistAddTracksUseCase, not by PlaylistDetailUseCase. The key comes from the class
        // literal on the next line.
        PlaylistDetailFactoryDefinition KindedDefinition = new PlaylistDetailFactoryDefinition(0);
        kotlin.reflect.KClass playlistAddTracksUseCase = ob.z_2.a(PlaylistAddTracksUseCase.class);
        $this$module.a(L5.a_2.b(playlistAddTracksUseCase, null, qualifier), new Tb.a_2<>(new Sb.a_2<>(qualifier, playlistAddTracksUseCase, KindedDefinition, kind2)), false);
        // EqualizerDefinition, FeatureDefinitionR and FeatureDefinitionS take variant 1 here.
        // PlaybackModuleDefinition uses their variant 0 for play next, shuffle and the bridge holder.
        EqualizerDefinition EqualizerDefinition = new EqualizerDefinition(1);
        kotlin.reflect.KClass playlistMoveTrackUseCase = ob.z_2.a(PlaylistMoveTrackUseCase.class);
        $this$module.a(L5.a_2.b(playlistMoveTrackUseCase, null, qualifier), new Tb.a_2<>(new Sb.a_2<>(qualifier, playlistMoveTrackUseCase, EqualizerDefinition, kind2)), false);
        FeatureDefinitionR FeatureDefinitionR = new FeatureDefinitionR(1);
        kotlin.reflect.KClass playlistSortUseCase = ob.z_2.a(PlaylistSortUseCase.class);
        $this$module.a(L5.a_2.b(playlistSortUseCase, null, qualifier), new Tb.a_2<>(new Sb.a_2<>(qualifier, playlistSortUseCase, FeatureDefinitionR, kind2)), false);
        FeatureDefinitionS FeatureDefinitionS = new FeatureDefinitionS(1);
        kotlin.reflect.KClass playlistCreateUseCase = ob.z_2.a(PlaylistCreateUseCase.class);
        $this$module.a(L5.a_2.b(playlistCreateUseCase, null, qualifier), new Tb.a_2<>(new Sb.a_2<>(qualifier, playlistCreateUseCase, FeatureDefinitionS, kind2)), false);
        // PlaylistDetailUseCase is served by ControllerFactoryDefinition2, not by the
        // PlaylistDetailFactoryDefinition instance used above.
        ControllerFactoryDefinition2 controllerFactoryDefinition2 = new ControllerFactoryDefinition2();
        kotlin.reflect.KClass playlistDetailUseCase = ob.z_2.a(PlaylistDetailUseCase.class);
        $this$module.a(L5.a_2.b(playlistDetailUseCase, null, qualifier), new Tb.a_2<>(new Sb.a_2<>(qualifier, playlistDetailUseCase, controllerFactoryDefinition2, kind2)), false);
        // ServiceDefinition variant 0 is bound to PlaylistFlowBuilderUseCase. The list, search,
        // count and cover entries that follow also all use variant 0.
        ServiceDefinition ServiceDefinition = new ServiceDefinition(0);
        kotlin.reflect.KClass playlistFlowBuilderUseCase = ob.z_2.a(PlaylistFlowBuilderUseCase.class);
        $this$module.a(L5.a_2.b(playlistFlowBuilderUseCase, null, qualifier), new Tb.a_2<>(new Sb.a_2<>(qualifier, playlistFlowBuilderUseCase, ServiceDefinition, kind2)), false);
        // The local named PlayerDefinition holds a QueueDefinition. The PlayerDefinition class
        // itself is registered further down, under the local name WidgetDefinition.
        QueueDefinition PlayerDefinition = new QueueDefinition(0);
        kotlin.reflect.KClass playlistListUseCase = ob.z_2.a(PlaylistListUseCase.class);
        $this$module.a(L5.a_2.b(playlistListUseCase, null, qualifier), new Tb.a_2<>(new Sb.a_2<>(qualifier, playlistListUseCase, PlayerDefinition, kind2)), false);
        StatsDefinition StatsDefinition = new StatsDefinition(0);
        kotlin.reflect.KClass playlistSearchUseCase = ob.z_2.a(PlaylistSearchUseCase.class);
        $this$module.a(L5.a_2.b(playlistSearchUseCase, null, qualifier), new Tb.a_2<>(new Sb.a_2<>(qualifier, playlistSearchUseCase, StatsDefinition, kind2)), false);
        ListenerDefinition ListenerDefinition = new ListenerDefinition(0);
        kotlin.reflect.KClass playlistCountUseCase = ob.z_2.a(PlaylistCountUseCase.class);
        $this$module.a(L5.a_2.b(playlistCountUseCase, null, qualifier), new Tb.a_2<>(new Sb.a_2<>(qualifier, playlistCountUseCase, ListenerDefinition, kind2)), false);
        // WidgetDefinition is a PlayerDefinition instance keyed by PlaylistCoverUseCase. Search by
        // class name, not by local name, when tracing a key.
        PlayerDefinition WidgetDefinition = new PlayerDefinition(0);
        kotlin.reflect.KClass playlistCoverUseCase = ob.z_2.a(PlaylistCoverUseCase.class);
        $this$module.a(L5.a_2.b(playlistCoverUseCase, null, qualifier), new Tb.a_2<>(new Sb.a_2<>(qualifier, playlistCoverUseCase, WidgetDefinition, kind2)), false);
        // Variant 0 builds PlaylistImportUseCase. The default branch of this class builds an
        // OpenAdLoader, which would not match this key.
        PlaybackControllerDefinition PlaybackControllerDefinition = new PlaybackControllerDefinition(0);
        kotlin.reflect.KClass playlistImportUseCase = ob.z_2.a(PlaylistImportUseCase.class);
        $this$module.a(L5.a_2.b(playlistImportUseCase, null, qualifier), new Tb.a_2<>(new Sb.a_2<>(qualifier, playlistImportUseCase, PlaybackControllerDefinition, kind2)), false);
        // ControllerFactoryDefinition takes no variant and only builds PlaylistExportUseCase.
        ControllerFactoryDefinition ControllerFactoryDefinition = new ControllerFactoryDefinition();
        kotlin.reflect.KClass playlistExportUseCase = ob.z_2.a(PlaylistExportUseCase.class);
        // PlaylistExportUseCase is the last binding. Nothing after it reads the module, so adding
        // entries after this line keeps the existing ones unchanged.
        $this$module.a(L5.a_2.b(playlistExportUseCase, null, qualifier), new Tb.a_2<>(new Sb.a_2<>(qualifier, playlistExportUseCase, ControllerFactoryDefinition, kind2)), false);
        return Za.s_2.a;
    }
}

/*
 * Supplies, behind one Function1, either a PlaybackController refresh or the media part of the
 * Koin graph, chosen by the variant passed to the constructor. The Module path registers nine
 * singletons first, from MediaDatabasePref through MediaRepository, then 32 types as factories,
 * all in the root scope without a qualifier. TrackDataSource and MediaRepository are also bound to
 * RecentlyAddedPlaylistRef and PlaylistRef, so those two types resolve to the same cached
 * singletons. Eager queuing follows the module's createdAtStart flag, read once after the first
 * singleton is saved and reused for the rest.
 */
package app.setup;

import app.mediadatabase.MediaDatabase;
import app.mediadatabase.AlbumDataSource;
import app.mediadatabase.ArtistDataSource;
import app.mediadatabase.FolderRepository;
import app.mediadatabase.AlbumRepository;
import app.mediadatabase.MediaRepository;
import app.mediadatabase.GenreDataSource;
import app.mediadatabase.TrackDataSource;

import app.localmedia.AddToFavoritesUseCase;
import app.localmedia.GetAlbumsUseCase;
import app.localmedia.GetPlaylistsUseCase;
import app.localmedia.GetTracksUseCase;
import app.localmedia.IsFavoriteTrackUseCase;
import app.localmedia.DeleteMediaUseCase;
import app.localmedia.GetRecentUseCase;
import app.localmedia.SearchLocalAlbumsUseCase;
import app.localmedia.SearchLocalArtistsUseCase;
import app.localmedia.SearchLocalFoldersUseCase;
import app.localmedia.SearchLocalGenresUseCase;
import app.localmedia.GetLocalAlbumUseCase;
import app.localmedia.GetLocalArtistUseCase;
import app.searchhistory.SearchHistoryRepository;
import app.localmedia.MediaDatabaseStateReader;
import app.localmedia.GetTrackUseCase;
import app.localmedia.IsFavoriteFlowBuilder;
import app.localmedia.GetLocalGenreUseCase;
import app.localmedia.GetLocalPlaylistUseCase;
import app.localmedia.GetLocalFolderUseCase;
import app.localmedia.GetLocalTrackUseCase;
import app.localmedia.SearchLocalPlaylistsUseCase;
import app.localmedia.SearchLocalTracksUseCase;
import app.localmedia.GetLocalRecentUseCase;
import app.localmedia.GetPlaybackStateUseCase;
import app.localmedia.GetPlaylistUseCase;
import app.localmedia.GetFavoritesUseCase;
import app.localmedia.GetLocalRecentAlbumsUseCase;
import app.localmedia.GetTrackCountUseCase;
import app.localmedia.GetPlaylistTracksUseCase;
import app.localmedia.LocalMediaUseCase;
import app.localmedia.GetTrackItemsUseCase;

import app.playlist.RecentlyAddedPlaylistRef;
import app.playlist.PlaylistRef;

import app.di.SortOrderRepositoryDefinition;
import app.di.MelreBexDefinition;
import app.di.MediaDatabaseRepositoryDefinition;
import app.di.PlaylistPickerDefinition;
import app.di.MediaDatabaseDefinition;
import app.di.ControllerDefinition;
import app.di.PlaybackServiceDefinition2;
import app.di.SleepTimerDefinition;
import app.di.MusicPlayerPrefDefinition;
import app.di.FeatureDefinitionT;
import app.di.FeatureDefinitionU;
import app.di.ContextServicesDefinition;
import app.di.FeatureDefinitionW;
import app.di.FeatureDefinitionX;
import app.di.PlaylistImportFragmentDefinition;
import app.di.PlaylistImportPresenterDefinition;
import app.di.PlaybackDefinition;
import app.di.QueueDefinition;
import app.di.SearchDefinition;
import app.di.WidgetStateDefinition;
import app.di.WidgetStateDefinition2;
import app.di.PageViewModelDefinition;
import app.di.RepositoryDefinition;
import app.di.PlayingQueueDefinition;
import app.di.PresenterFactoryDefinition;
import app.di.QueueControllerDefinition;
import app.di.LocalMediaDefinitions;
import app.di.SettingsDefinition;
import app.di.ActionDefinition;
import app.di.ReaderSingleDefinition;
import app.di.FactoryDefinitionByKind;
import app.di.ContextFactoryDefinition;
import app.di.ImportFactoryDefinition;
import app.di.ViewModelDefinitions1;
import app.di.ViewModelDefinitions2;
import app.di.ViewModelDefinitions3;
import app.di.ViewModelDefinitions4;
import app.di.ViewModelDefinitions5;
import app.di.ServiceDefinitions4;
import app.di.ViewModelDefinitions6;
import app.di.ServiceDefinitions7;

import com.dranovel.nomadmusix.mediadatabase.MediaDatabasePref;
import app.playback.PlaybackController;

import java.util.Collection;
import java.util.HashSet;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

import registration.DefinitionRegistration;

/**
 * One Function1 type serves two callbacks. Variant 0 refreshes a PlaybackController, and any other
 * value fills a Koin Module. The field is final, so an instance never switches bodies.
 */
public final class MediaModuleSetup implements Function1 {
    // Selects which of the bundled lambda bodies runs.
    public final int variant;

    /**
     * Any int is accepted and stored. The value is not checked here and only takes effect when
     * invoke runs.
     */
    public MediaModuleSetup(int variant) {
        this.variant = variant;
    }

    /**
     * The argument arrives untyped, so the cast chosen by variant is the only type check.
     */
    @Override
    public final Object invoke(Object obj) {
        // Only 0 is matched. Every other value, negatives included, treats the argument as a
        // Module, so passing a controller with such a variant fails at the cast.
        switch (this.variant) {
            // The only variant that does not touch Koin; it neither reads nor changes any module.
            case 0:
                // An argument that is not a PlaybackController throws ClassCastException at this
                // cast.
                PlaybackController playbackController = (PlaybackController) obj;
                // A null argument throws here, before refreshState is called.
                Intrinsics.checkNotNullParameter(playbackController, "it");
                // The controller is used once and not kept, so the callback holds no state besides
                // variant.
                playbackController.refreshState();
                // Returned once refreshState completes; an exception from it propagates unchanged.
                return Unit.INSTANCE;
            // The registrations run in one pass with no rollback. If a save throws partway, the
            // definitions saved before it stay in the module.
            default:
                // Registers the media database singletons and the local media factories.
                Module module = (Module) obj;
                // A null module throws here, before any definition is added, so a failed call
                // leaves the module untouched.
                Intrinsics.checkNotNullParameter(module, "$this$module");
                // A MediaDatabaseDefinition made with 1 builds MediaDatabasePref, the first
                // singleton. It is saved before the eager set and flag are fetched, yet the check
                // after them still covers it.
                MediaDatabaseDefinition mediaDatabaseDefinition = new MediaDatabaseDefinition(1);
                // Everything up to the switch to Kind.Factory below is a singleton. Each has at
                // most one instance per Koin container, built on first request unless it is queued
                // for eager start.
                Kind kind = Kind.Singleton;
                // The same KClass serves as the definition's primary type and inside its index
                // key, so both name MediaDatabasePref.
                KClass<?> mediaDatabasePrefClass = Reflection.getOrCreateKotlinClass(MediaDatabasePref.class);
                // Every definition here lives in the root scope with a null qualifier, so each
                // index key reduces to the class alone. A second unqualified definition of the
                // same class in this scope would claim the same key.
                StringQualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
                // createSingle gets override false. The factory it returns is kept because the
                // eager check below needs it.
                SingleInstanceFactory mediaDatabasePrefFactory = DefinitionRegistration.createSingle(new BeanDefinition<>(rootScope, mediaDatabasePrefClass, null, mediaDatabaseDefinition, kind, kotlin.collections.CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(mediaDatabasePrefClass, null, rootScope), false);
                // The set and flag are read once and serve every singleton below. The flag is
                // module-wide, so either all of these singletons are queued for start-up or none
                // are.
                HashSet eagerInstances = module.getEagerInstances();
                // The local boolean is a snapshot. Changing the module's createdAtStart after this
                // point would not change the queuing done in this method.
                boolean createdAtStart = module.getCreatedAtStart();
                // Without createdAtStart the singleton is not queued, and it is built only when
                // something first asks for it.
                if (createdAtStart) {
                    // With createdAtStart true, nine add calls reach this set in total, one per
                    // singleton in the order they are saved. The two extra bindings further down
                    // add none.
                    eagerInstances.add(mediaDatabasePrefFactory);
                }
                // The lambda passed in decides how each type is built, whatever its class is
                // called. Here MediaDatabase is built by PlaylistImportFragmentDefinition, so keep
                // each lambda paired with its own type when editing this list.
                PlaylistImportFragmentDefinition playlistImportFragmentDefinition = new PlaylistImportFragmentDefinition(1);
                KClass<?> mediaDatabaseClass = Reflection.getOrCreateKotlinClass(MediaDatabase.class);
                // The returned SingleInstanceFactory is kept only for the eager check, unlike the
                // two InstanceFactory results further down whose definitions are read again.
                SingleInstanceFactory mediaDatabaseFactory = DefinitionRegistration.createSingle(new BeanDefinition<>(rootScope, mediaDatabaseClass, null, playlistImportFragmentDefinition, kind, kotlin.collections.CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(mediaDatabaseClass, null, rootScope), false);
                if (createdAtStart) {
                    eagerInstances.add(mediaDatabaseFactory);
                }
                // Each data source and repository below repeats the same three steps: build the
                // definition, register it through createSingle, then queue it when the module is
                // eager. A new singleton that skips the last step will not start with the module.
                SettingsDefinition settingsDefinition = new SettingsDefinition(1);
                // AlbumDataSource is built by the SettingsDefinition made with 1. A second
                // SettingsDefinition made with 0 later builds GetPlaybackStateUseCase as a
                // factory, so the two objects differ only in that argument.
                KClass<?> albumDataSourceClass = Reflection.getOrCreateKotlinClass(AlbumDataSource.class);
                // The empty secondary-type list means this singleton answers only to
                // AlbumDataSource.
                SingleInstanceFactory albumDataSourceFactory = DefinitionRegistration.createSingle(new BeanDefinition<>(rootScope, albumDataSourceClass, null, settingsDefinition, kind, kotlin.collections.CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(albumDataSourceClass, null, rootScope), false);
                if (createdAtStart) {
                    eagerInstances.add(albumDataSourceFactory);
                }
                // Only the definition object and the class change from block to block; rootScope,
                // kind and the null qualifier stay the same.
                ServiceDefinitions4 serviceDefinitions4 = new ServiceDefinitions4(1);
                // Each class yields its own index key, so the nine singletons never collide with
                // one another.
                KClass<?> artistDataSourceClass = Reflection.getOrCreateKotlinClass(ArtistDataSource.class);
                SingleInstanceFactory artistDataSourceFactory = DefinitionRegistration.createSingle(new BeanDefinition<>(rootScope, artistDataSourceClass, null, serviceDefinitions4, kind, kotlin.collections.CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(artistDataSourceClass, null, rootScope), false);
                if (createdAtStart) {
                    eagerInstances.add(artistDataSourceFactory);
                }
                // ReaderSingleDefinition, like PageViewModelDefinition and
                // PresenterFactoryDefinition further down, is made with no argument.
                ReaderSingleDefinition readerSingleDefinition = new ReaderSingleDefinition();
                // Requests for FolderRepository all share the one instance, in contrast to the
                // per-request factories later in this method.
                KClass<?> folderRepositoryClass = Reflection.getOrCreateKotlinClass(FolderRepository.class);
                SingleInstanceFactory folderRepositoryFactory = DefinitionRegistration.createSingle(new BeanDefinition<>(rootScope, folderRepositoryClass, null, readerSingleDefinition, kind, kotlin.collections.CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(folderRepositoryClass, null, rootScope), false);
                if (createdAtStart) {
                    eagerInstances.add(folderRepositoryFactory);
                }
                // A ServiceDefinitions7 made with 1 builds AlbumRepository.
                ServiceDefinitions7 serviceDefinitions7 = new ServiceDefinitions7(1);
                KClass<?> albumRepositoryClass = Reflection.getOrCreateKotlinClass(AlbumRepository.class);
                SingleInstanceFactory albumRepositoryFactory = DefinitionRegistration.createSingle(new BeanDefinition<>(rootScope, albumRepositoryClass, null, serviceDefinitions7, kind, kotlin.collections.CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(albumRepositoryClass, null, rootScope), false);
                if (createdAtStart) {
                    eagerInstances.add(albumRepositoryFactory);
                }
                // A SortOrderRepositoryDefinition made with 1 builds GenreDataSource here.
                SortOrderRepositoryDefinition sortOrderRepositoryDefinition = new SortOrderRepositoryDefinition(1);
                KClass<?> genreDataSourceClass = Reflection.getOrCreateKotlinClass(GenreDataSource.class);
                SingleInstanceFactory genreDataSourceFactory = DefinitionRegistration.createSingle(new BeanDefinition<>(rootScope, genreDataSourceClass, null, sortOrderRepositoryDefinition, kind, kotlin.collections.CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(genreDataSourceClass, null, rootScope), false);
                if (createdAtStart) {
                    eagerInstances.add(genreDataSourceFactory);
                }
                // MelreBexDefinition builds TrackDataSource, the first of the two singletons that
                // also get a second type.
                MelreBexDefinition melreBexDefinition = new MelreBexDefinition(1);
                // TrackDataSource stays the primary type; RecentlyAddedPlaylistRef is added on top
                // of it, not in place of it.
                KClass<?> trackDataSourceClass = Reflection.getOrCreateKotlinClass(TrackDataSource.class);
                // This factory is typed as InstanceFactory because its beanDefinition is read next
                // to attach a second type.
                InstanceFactory trackDataSourceFactory = DefinitionRegistration.createSingle(new BeanDefinition<>(rootScope, trackDataSourceClass, null, melreBexDefinition, kind, kotlin.collections.CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(trackDataSourceClass, null, rootScope), false);
                // This factory is queued once. The RecentlyAddedPlaylistRef binding below reuses
                // it and adds no second eager entry, so at start-up one instance serves both
                // types.
                if (createdAtStart) {
                    eagerInstances.add(trackDataSourceFactory);
                }
                // From here on the TrackDataSource singleton also answers requests for
                // RecentlyAddedPlaylistRef. Both keys lead to the same factory, so both yield the
                // same instance.
                KClass<?> recentlyAddedPlaylistRefClass = Reflection.getOrCreateKotlinClass(RecentlyAddedPlaylistRef.class);
                // This must run after createSingle, since it reads the definition held by the
                // returned factory.
                BeanDefinition trackDataSourceDefinition = trackDataSourceFactory.getBeanDefinition();
                // plus returns a new list, and the result is assigned back. The extra type is
                // recorded on the definition itself alongside any it already had.
                trackDataSourceDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) trackDataSourceDefinition.getSecondaryTypes(), recentlyAddedPlaylistRefClass));
                // The key uses the definition's own scope qualifier, so the extra binding lands in
                // the same scope as the primary one. Override true lets it replace an earlier
                // RecentlyAddedPlaylistRef mapping instead of failing, so whichever binding is
                // saved last wins.
                module.saveMapping(BeanDefinitionKt.indexKey(recentlyAddedPlaylistRefClass, null, trackDataSourceDefinition.getScopeQualifier()), trackDataSourceFactory, true);
                // MediaDatabaseRepositoryDefinition builds MediaRepository, the second singleton
                // given an extra type.
                MediaDatabaseRepositoryDefinition mediaDatabaseRepositoryDefinition = new MediaDatabaseRepositoryDefinition(1);
                KClass<?> mediaRepositoryClass = Reflection.getOrCreateKotlinClass(MediaRepository.class);
                // Kept as a plain InstanceFactory since only the eager set and getBeanDefinition
                // use it afterwards.
                InstanceFactory mediaRepositoryFactory = DefinitionRegistration.createSingle(new BeanDefinition<>(rootScope, mediaRepositoryClass, null, mediaDatabaseRepositoryDefinition, kind, kotlin.collections.CollectionsKt.emptyList()), module, BeanDefinitionKt.indexKey(mediaRepositoryClass, null, rootScope), false);
                if (createdAtStart) {
                    eagerInstances.add(mediaRepositoryFactory);
                }
                // MediaRepository is bound the same way, so a request for PlaylistRef returns the
                // MediaRepository singleton.
                KClass<?> playlistRefClass = Reflection.getOrCreateKotlinClass(PlaylistRef.class);
                // Read after createSingle, from the factory it returned. Its secondary types start
                // as the empty list passed to BeanDefinition, so after plus they hold just
                // PlaylistRef.
                BeanDefinition mediaRepositoryDefinition = mediaRepositoryFactory.getBeanDefinition();
                // As above, the secondary type list is replaced by a new one that includes
                // PlaylistRef.
                mediaRepositoryDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) mediaRepositoryDefinition.getSecondaryTypes(), playlistRefClass));
                // Override true again: a later PlaylistRef binding elsewhere with override would
                // take this key over, and an earlier one is replaced here.
                module.saveMapping(BeanDefinitionKt.indexKey(playlistRefClass, null, mediaRepositoryDefinition.getScopeQualifier()), mediaRepositoryFactory, true);
                // PlaylistPickerDefinition builds AddToFavoritesUseCase, the first factory.
                PlaylistPickerDefinition playlistPickerDefinition = new PlaylistPickerDefinition(1);
                // From here on every definition is Kind.Factory. Each request builds a new
                // instance and nothing is cached. None of these is queued in eagerInstances, so
                // createdAtStart has no effect on them.
                Kind kind2 = Kind.Factory;
                KClass<?> addToFavoritesUseCaseClass = Reflection.getOrCreateKotlinClass(AddToFavoritesUseCase.class);
                // The arguments are, in order: scope qualifier, primary class, a null qualifier,
                // the definition object, the kind and the secondary types. Only the class and the
                // definition object change between the factories below.
                BeanDefinition addToFavoritesUseCaseDefinition = new BeanDefinition<>(rootScope, addToFavoritesUseCaseClass, null, playlistPickerDefinition, kind2, kotlin.collections.CollectionsKt.emptyList());
                // Factories are saved directly with a fresh FactoryInstanceFactory and override
                // false. Defining one of these use cases twice under the same key is refused
                // rather than silently replaced.
                module.saveMapping(BeanDefinitionKt.indexKey(addToFavoritesUseCaseClass, null, rootScope), new FactoryInstanceFactory<>(addToFavoritesUseCaseDefinition), false);
                // The local names of these definition objects do not match their classes. This one
                // is a WidgetStateDefinition2 and builds GetAlbumsUseCase.
                WidgetStateDefinition2 controllerDefinition = new WidgetStateDefinition2(1);
                KClass<?> getAlbumsUseCaseClass = Reflection.getOrCreateKotlinClass(GetAlbumsUseCase.class);
                // The empty list is the secondary types, so GetAlbumsUseCase answers only under
                // its own key.
                BeanDefinition getAlbumsUseCaseDefinition = new BeanDefinition<>(rootScope, getAlbumsUseCaseClass, null, controllerDefinition, kind2, kotlin.collections.CollectionsKt.emptyList());
                // Each saveMapping gets its own FactoryInstanceFactory, and none is shared between
                // keys, unlike the TrackDataSource and MediaRepository bindings.
                module.saveMapping(BeanDefinitionKt.indexKey(getAlbumsUseCaseClass, null, rootScope), new FactoryInstanceFactory<>(getAlbumsUseCaseDefinition), false);
                // A QueueControllerDefinition made with 1 builds GetPlaylistsUseCase.
                QueueControllerDefinition playbackServiceDefinition2 = new QueueControllerDefinition(1);
                KClass<?> getPlaylistsUseCaseClass = Reflection.getOrCreateKotlinClass(GetPlaylistsUseCase.class);
                BeanDefinition getPlaylistsUseCaseDefinition = new BeanDefinition<>(rootScope, getPlaylistsUseCaseClass, null, playbackServiceDefinition2, kind2, kotlin.collections.CollectionsKt.emptyList());
                module.saveMapping(BeanDefinitionKt.indexKey(getPlaylistsUseCaseClass, null, rootScope), new FactoryInstanceFactory<>(getPlaylistsUseCaseDefinition), false);
                // An ActionDefinition made with 1 builds GetTracksUseCase.
                ActionDefinition sleepTimerDefinition = new ActionDefinition(1);
                KClass<?> getTracksUseCaseClass = Reflection.getOrCreateKotlinClass(GetTracksUseCase.class);
                BeanDefinition getTracksUseCaseDefinition = new BeanDefinition<>(rootScope, getTracksUseCaseClass, null, sleepTimerDefinition, kind2, kotlin.collections.CollectionsKt.emptyList());
                module.saveMapping(BeanDefinitionKt.indexKey(getTracksUseCaseClass, null, rootScope), new FactoryInstanceFactory<>(getTracksUseCaseDefinition), false);
                // A FactoryDefinitionByKind made with 1 builds the class registered next.
                FactoryDefinitionByKind musicPlayerPrefDefinition = new FactoryDefinitionByKind(1);
                // The class keyed here is IsFavoriteTrackUseCase; the local's name does not decide
                // what is registered.
                KClass<?> getGenresUseCaseClass = Reflection.getOrCreateKotlinClass(IsFavoriteTrackUseCase.class);
                BeanDefinition getGenresUseCaseDefinition = new BeanDefinition<>(rootScope, getGenresUseCaseClass, null, musicPlayerPrefDefinition, kind2, kotlin.collections.CollectionsKt.emptyList());
                module.saveMapping(BeanDefinitionKt.indexKey(getGenresUseCaseClass, null, rootScope), new FactoryInstanceFactory<>(getGenresUseCaseDefinition), false);
                // PageViewModelDefinition, made with no argument, builds DeleteMediaUseCase.
                PageViewModelDefinition pageViewModelDefinition = new PageViewModelDefinition();
                KClass<?> deleteMediaUseCaseClass = Reflection.getOrCreateKotlinClass(DeleteMediaUseCase.class);
                BeanDefinition deleteMediaUseCaseDefinition = new BeanDefinition<>(rootScope, deleteMediaUseCaseClass, null, pageViewModelDefinition, kind2, kotlin.collections.CollectionsKt.emptyList());
                module.saveMapping(BeanDefinitionKt.indexKey(deleteMediaUseCaseClass, null, rootScope), new FactoryInstanceFactory<>(deleteMediaUseCaseDefinition), false);
                // A ContextFactoryDefinition made with 1 builds GetRecentUseCase.
                ContextFactoryDefinition featureDefinitionT = new ContextFactoryDefinition(1);
                KClass<?> getRecentUseCaseClass = Reflection.getOrCreateKotlinClass(GetRecentUseCase.class);
                BeanDefinition getRecentUseCaseDefinition = new BeanDefinition<>(rootScope, getRecentUseCaseClass, null, featureDefinitionT, kind2, kotlin.collections.CollectionsKt.emptyList());
                module.saveMapping(BeanDefinitionKt.indexKey(getRecentUseCaseClass, null, rootScope), new FactoryInstanceFactory<>(getRecentUseCaseDefinition), false);
                // FeatureDefinitionU builds SearchLocalAlbumsUseCase, the first of the SearchLocal
                // factories. The playlists and tracks variants come later, after several Get use
                // cases.
                FeatureDefinitionU featureDefinitionU = new FeatureDefinitionU(1);
                KClass<?> searchLocalAlbumsUseCaseClass = Reflection.getOrCreateKotlinClass(SearchLocalAlbumsUseCase.class);
                BeanDefinition searchLocalAlbumsUseCaseDefinition = new BeanDefinition<>(rootScope, searchLocalAlbumsUseCaseClass, null, featureDefinitionU, kind2, kotlin.collections.CollectionsKt.emptyList());
                module.saveMapping(BeanDefinitionKt.indexKey(searchLocalAlbumsUseCaseClass, null, rootScope), new FactoryInstanceFactory<>(searchLocalAlbumsUseCaseDefinition), false);
                // ContextServicesDefinition made with 1 builds SearchLocalArtistsUseCase.
                ContextServicesDefinition contextServicesDefinition = new ContextServicesDefinition(1);
                KClass<?> searchLocalArtistsUseCaseClass = Reflection.getOrCreateKotlinClass(SearchLocalArtistsUseCase.class);
                BeanDefinition searchLocalArtistsUseCaseDefinition = new BeanDefinition<>(rootScope, searchLocalArtistsUseCaseClass, null, contextServicesDefinition, kind2, kotlin.collections.CollectionsKt.emptyList());
                module.saveMapping(BeanDefinitionKt.indexKey(searchLocalArtistsUseCaseClass, null, rootScope), new FactoryInstanceFactory<>(searchLocalArtistsUseCaseDefinition), false);
                // A ViewModelDefinitions2 made with 1 builds SearchLocalFoldersUseCase.
                ViewModelDefinitions2 featureDefinitionW = new ViewModelDefinitions2(1);
                KClass<?> searchLocalFoldersUseCaseClass = Reflection.getOrCreateKotlinClass(SearchLocalFoldersUseCase.class);
                BeanDefinition searchLocalFoldersUseCaseDefinition = new BeanDefinition<>(rootScope, searchLocalFoldersUseCaseClass, null, featureDefinitionW, kind2, kotlin.collections.CollectionsKt.emptyList());
                module.saveMapping(BeanDefinitionKt.indexKey(searchLocalFoldersUseCaseClass, null, rootScope), new FactoryInstanceFactory<>(searchLocalFoldersUseCaseDefinition), false);
                // FeatureDefinitionX made with 1 builds SearchLocalGenresUseCase.
                FeatureDefinitionX featureDefinitionX = new FeatureDefinitionX(1);
                KClass<?> searchLocalGenresUseCaseClass = Reflection.getOrCreateKotlinClass(SearchLocalGenresUseCase.class);
                BeanDefinition searchLocalGenresUseCaseDefinition = new BeanDefinition<>(rootScope, searchLocalGenresUseCaseClass, null, featureDefinitionX, kind2, kotlin.collections.CollectionsKt.emptyList());
                module.saveMapping(BeanDefinitionKt.indexKey(searchLocalGenresUseCaseClass, null, rootScope), new FactoryInstanceFactory<>(searchLocalGenresUseCaseDefinition), false);
                // PlaylistImportPresenterDefinition made with 1 builds GetLocalAlbumUseCase.
                PlaylistImportPresenterDefinition playlistImportPresenterDefinition = new PlaylistImportPresenterDefinition(1);
                KClass<?> getLocalAlbumUseCaseClass = Reflection.getOrCreateKotlinClass(GetLocalAlbumUseCase.class);
                BeanDefinition getLocalAlbumUseCaseDefinition = new BeanDefinition<>(rootScope, getLocalAlbumUseCaseClass, null, playlistImportPresenterDefinition, kind2, kotlin.collections.CollectionsKt.emptyList());
                module.saveMapping(BeanDefinitionKt.indexKey(getLocalAlbumUseCaseClass, null, rootScope), new FactoryInstanceFactory<>(getLocalAlbumUseCaseDefinition), false);
                // PlaybackDefinition made with 1 builds GetLocalArtistUseCase.
                PlaybackDefinition playbackDefinition = new PlaybackDefinition(1);
                KClass<?> getLocalArtistUseCaseClass = Reflection.getOrCreateKotlinClass(GetLocalArtistUseCase.class);
                BeanDefinition getLocalArtistUseCaseDefinition = new BeanDefinition<>(rootScope, getLocalArtistUseCaseClass, null, playbackDefinition, kind2, kotlin.collections.CollectionsKt.emptyList());
                module.saveMapping(BeanDefinitionKt.indexKey(getLocalArtistUseCaseClass, null, rootScope), new FactoryInstanceFactory<>(getLocalArtistUseCaseDefinition), false);
                // A QueueDefinition made with 1 builds SearchHistoryRepository, whose class sits
                // in a local named for a state reader.
                QueueDefinition queueDefinition = new QueueDefinition(1);
                // As a factory, each consumer of SearchHistoryRepository gets its own repository, not a
                // shared one.
                KClass<?> repositoryStateReaderClass = Reflection.getOrCreateKotlinClass(SearchHistoryRepository.class);
                // Only the SearchHistoryRepository key points at this factory; no other type is
                // bound to it.
                BeanDefinition repositoryStateReaderDefinition = new BeanDefinition<>(rootScope, repositoryStateReaderClass, null, queueDefinition, kind2, kotlin.collections.CollectionsKt.emptyList());
                module.saveMapping(BeanDefinitionKt.indexKey(repositoryStateReaderClass, null, rootScope), new FactoryInstanceFactory<>(repositoryStateReaderDefinition), false);
                // PresenterFactoryDefinition is made with no argument and builds
                // MediaDatabaseStateReader.
                PresenterFactoryDefinition presenterFactoryDefinition = new PresenterFactoryDefinition();
                // The same holds for MediaDatabaseStateReader: a new reader is built per request.
                KClass<?> mediaDatabaseStateReaderClass = Reflection.getOrCreateKotlinClass(MediaDatabaseStateReader.class);
                BeanDefinition mediaDatabaseStateReaderDefinition = new BeanDefinition<>(rootScope, mediaDatabaseStateReaderClass, null, presenterFactoryDefinition, kind2, kotlin.collections.CollectionsKt.emptyList());
                // MediaDatabaseStateReader shares no key with the MediaDatabase singleton; the two
                // are resolved separately.
                module.saveMapping(BeanDefinitionKt.indexKey(mediaDatabaseStateReaderClass, null, rootScope), new FactoryInstanceFactory<>(mediaDatabaseStateReaderDefinition), false);
                // A SearchDefinition made with 1 builds GetTrackUseCase.
                SearchDefinition searchDefinition = new SearchDefinition(1);
                KClass<?> getTrackUseCaseClass = Reflection.getOrCreateKotlinClass(GetTrackUseCase.class);
                BeanDefinition getTrackUseCaseDefinition = new BeanDefinition<>(rootScope, getTrackUseCaseClass, null, searchDefinition, kind2, kotlin.collections.CollectionsKt.emptyList());
                // GetTrackUseCase and GetLocalTrackUseCase further down are different keys, each
                // with its own factory.
                module.saveMapping(BeanDefinitionKt.indexKey(getTrackUseCaseClass, null, rootScope), new FactoryInstanceFactory<>(getTrackUseCaseDefinition), false);
                // A WidgetStateDefinition made with 1 builds IsFavoriteFlowBuilder; the
                // WidgetStateDefinition2 used above is a separate class.
                WidgetStateDefinition widgetStateDefinition = new WidgetStateDefinition(1);
                // A new IsFavoriteFlowBuilder is built on every request, so builders are never
                // shared between callers.
                KClass<?> isFavoriteFlowBuilderClass = Reflection.getOrCreateKotlinClass(IsFavoriteFlowBuilder.class);
                BeanDefinition isFavoriteFlowBuilderDefinition = new BeanDefinition<>(rootScope, isFavoriteFlowBuilderClass, null, widgetStateDefinition, kind2, kotlin.collections.CollectionsKt.emptyList());
                module.saveMapping(BeanDefinitionKt.indexKey(isFavoriteFlowBuilderClass, null, rootScope), new FactoryInstanceFactory<>(isFavoriteFlowBuilderDefinition), false);
                // LocalMediaDefinitions is constructed nine times with 0 through 8, each number
                // once. In that order they build GetLocalGenreUseCase, GetLocalTrackUseCase,
                // GetLocalRecentUseCase, GetPlaylistUseCase, GetFavoritesUseCase,
                // GetLocalRecentAlbumsUseCase, GetTrackCountUseCase, GetPlaylistTracksUseCase and
                // LocalMediaUseCase. The argument is all that tells these objects apart, so keep
                // each number with its class.
                LocalMediaDefinitions widgetStateDefinition2 = new LocalMediaDefinitions(0);
                KClass<?> getLocalGenreUseCaseClass = Reflection.getOrCreateKotlinClass(GetLocalGenreUseCase.class);
                BeanDefinition getLocalGenreUseCaseDefinition = new BeanDefinition<>(rootScope, getLocalGenreUseCaseClass, null, widgetStateDefinition2, kind2, kotlin.collections.CollectionsKt.emptyList());
                module.saveMapping(BeanDefinitionKt.indexKey(getLocalGenreUseCaseClass, null, rootScope), new FactoryInstanceFactory<>(getLocalGenreUseCaseDefinition), false);
                // RepositoryDefinition made with 1 builds GetLocalPlaylistUseCase.
                RepositoryDefinition repositoryDefinition = new RepositoryDefinition(1);
                KClass<?> getLocalPlaylistUseCaseClass = Reflection.getOrCreateKotlinClass(GetLocalPlaylistUseCase.class);
                BeanDefinition getLocalPlaylistUseCaseDefinition = new BeanDefinition<>(rootScope, getLocalPlaylistUseCaseClass, null, repositoryDefinition, kind2, kotlin.collections.CollectionsKt.emptyList());
                module.saveMapping(BeanDefinitionKt.indexKey(getLocalPlaylistUseCaseClass, null, rootScope), new FactoryInstanceFactory<>(getLocalPlaylistUseCaseDefinition), false);
                // PlayingQueueDefinition made with 1 builds GetLocalFolderUseCase.
                PlayingQueueDefinition playingQueueDefinition = new PlayingQueueDefinition(1);
                KClass<?> getLocalFolderUseCaseClass = Reflection.getOrCreateKotlinClass(GetLocalFolderUseCase.class);
                BeanDefinition getLocalFolderUseCaseDefinition = new BeanDefinition<>(rootScope, getLocalFolderUseCaseClass, null, playingQueueDefinition, kind2, kotlin.collections.CollectionsKt.emptyList());
                module.saveMapping(BeanDefinitionKt.indexKey(getLocalFolderUseCaseClass, null, rootScope), new FactoryInstanceFactory<>(getLocalFolderUseCaseDefinition), false);
                // With 1, LocalMediaDefinitions builds GetLocalTrackUseCase.
                LocalMediaDefinitions queueControllerDefinition = new LocalMediaDefinitions(1);
                KClass<?> getLocalTrackUseCaseClass = Reflection.getOrCreateKotlinClass(GetLocalTrackUseCase.class);
                BeanDefinition getLocalTrackUseCaseDefinition = new BeanDefinition<>(rootScope, getLocalTrackUseCaseClass, null, queueControllerDefinition, kind2, kotlin.collections.CollectionsKt.emptyList());
                module.saveMapping(BeanDefinitionKt.indexKey(getLocalTrackUseCaseClass, null, rootScope), new FactoryInstanceFactory<>(getLocalTrackUseCaseDefinition), false);
                // A ViewModelDefinitions5 made with 1 builds SearchLocalPlaylistsUseCase.
                ViewModelDefinitions5 actionDefinition = new ViewModelDefinitions5(1);
                KClass<?> searchLocalPlaylistsUseCaseClass = Reflection.getOrCreateKotlinClass(SearchLocalPlaylistsUseCase.class);
                BeanDefinition searchLocalPlaylistsUseCaseDefinition = new BeanDefinition<>(rootScope, searchLocalPlaylistsUseCaseClass, null, actionDefinition, kind2, kotlin.collections.CollectionsKt.emptyList());
                module.saveMapping(BeanDefinitionKt.indexKey(searchLocalPlaylistsUseCaseClass, null, rootScope), new FactoryInstanceFactory<>(searchLocalPlaylistsUseCaseDefinition), false);
                // A ViewModelDefinitions4 made with 1 builds SearchLocalTracksUseCase.
                ViewModelDefinitions4 factoryDefinitionByKind = new ViewModelDefinitions4(1);
                KClass<?> searchLocalTracksUseCaseClass = Reflection.getOrCreateKotlinClass(SearchLocalTracksUseCase.class);
                BeanDefinition searchLocalTracksUseCaseDefinition = new BeanDefinition<>(rootScope, searchLocalTracksUseCaseClass, null, factoryDefinitionByKind, kind2, kotlin.collections.CollectionsKt.emptyList());
                module.saveMapping(BeanDefinitionKt.indexKey(searchLocalTracksUseCaseClass, null, rootScope), new FactoryInstanceFactory<>(searchLocalTracksUseCaseDefinition), false);
                // With 2, LocalMediaDefinitions builds GetLocalRecentUseCase, a separate key from
                // the GetRecentUseCase registered earlier.
                LocalMediaDefinitions viewModelDefinition = new LocalMediaDefinitions(2);
                KClass<?> getLocalRecentUseCaseClass = Reflection.getOrCreateKotlinClass(GetLocalRecentUseCase.class);
                BeanDefinition getLocalRecentUseCaseDefinition = new BeanDefinition<>(rootScope, getLocalRecentUseCaseClass, null, viewModelDefinition, kind2, kotlin.collections.CollectionsKt.emptyList());
                module.saveMapping(BeanDefinitionKt.indexKey(getLocalRecentUseCaseClass, null, rootScope), new FactoryInstanceFactory<>(getLocalRecentUseCaseDefinition), false);
                // Made with 0, this SettingsDefinition object is separate from the one made with 1
                // for AlbumDataSource, and what it builds is not cached.
                SettingsDefinition contextFactoryDefinition = new SettingsDefinition(0);
                KClass<?> getPlaybackStateUseCaseClass = Reflection.getOrCreateKotlinClass(GetPlaybackStateUseCase.class);
                BeanDefinition getPlaybackStateUseCaseDefinition = new BeanDefinition<>(rootScope, getPlaybackStateUseCaseClass, null, contextFactoryDefinition, kind2, kotlin.collections.CollectionsKt.emptyList());
                module.saveMapping(BeanDefinitionKt.indexKey(getPlaybackStateUseCaseClass, null, rootScope), new FactoryInstanceFactory<>(getPlaybackStateUseCaseDefinition), false);
                // With 3, LocalMediaDefinitions builds GetPlaylistUseCase.
                LocalMediaDefinitions importFactoryDefinition = new LocalMediaDefinitions(3);
                KClass<?> getPlaylistUseCaseClass = Reflection.getOrCreateKotlinClass(GetPlaylistUseCase.class);
                BeanDefinition getPlaylistUseCaseDefinition = new BeanDefinition<>(rootScope, getPlaylistUseCaseClass, null, importFactoryDefinition, kind2, kotlin.collections.CollectionsKt.emptyList());
                module.saveMapping(BeanDefinitionKt.indexKey(getPlaylistUseCaseClass, null, rootScope), new FactoryInstanceFactory<>(getPlaylistUseCaseDefinition), false);
                // With 4, LocalMediaDefinitions builds GetFavoritesUseCase, a separate key from
                // IsFavoriteTrackUseCase.
                LocalMediaDefinitions viewModelDefinitions1 = new LocalMediaDefinitions(4);
                KClass<?> getFavoritesUseCaseClass = Reflection.getOrCreateKotlinClass(GetFavoritesUseCase.class);
                BeanDefinition getFavoritesUseCaseDefinition = new BeanDefinition<>(rootScope, getFavoritesUseCaseClass, null, viewModelDefinitions1, kind2, kotlin.collections.CollectionsKt.emptyList());
                module.saveMapping(BeanDefinitionKt.indexKey(getFavoritesUseCaseClass, null, rootScope), new FactoryInstanceFactory<>(getFavoritesUseCaseDefinition), false);
                // With 5, LocalMediaDefinitions builds GetLocalRecentAlbumsUseCase.
                LocalMediaDefinitions viewModelDefinitions2 = new LocalMediaDefinitions(5);
                KClass<?> getLocalRecentAlbumsUseCaseClass = Reflection.getOrCreateKotlinClass(GetLocalRecentAlbumsUseCase.class);
                BeanDefinition getLocalRecentAlbumsUseCaseDefinition = new BeanDefinition<>(rootScope, getLocalRecentAlbumsUseCaseClass, null, viewModelDefinitions2, kind2, kotlin.collections.CollectionsKt.emptyList());
                module.saveMapping(BeanDefinitionKt.indexKey(getLocalRecentAlbumsUseCaseClass, null, rootScope), new FactoryInstanceFactory<>(getLocalRecentAlbumsUseCaseDefinition), false);
                // With 6, LocalMediaDefinitions builds GetTrackCountUseCase.
                LocalMediaDefinitions viewModelDefinitions3 = new LocalMediaDefinitions(6);
                KClass<?> getTrackCountUseCaseClass = Reflection.getOrCreateKotlinClass(GetTrackCountUseCase.class);
                BeanDefinition getTrackCountUseCaseDefinition = new BeanDefinition<>(rootScope, getTrackCountUseCaseClass, null, viewModelDefinitions3, kind2, kotlin.collections.CollectionsKt.emptyList());
                module.saveMapping(BeanDefinitionKt.indexKey(getTrackCountUseCaseClass, null, rootScope), new FactoryInstanceFactory<>(getTrackCountUseCaseDefinition), false);
                // With 7, LocalMediaDefinitions builds GetPlaylistTracksUseCase.
                LocalMediaDefinitions viewModelDefinitions4 = new LocalMediaDefinitions(7);
                KClass<?> getPlaylistTracksUseCaseClass = Reflection.getOrCreateKotlinClass(GetPlaylistTracksUseCase.class);
                BeanDefinition getPlaylistTracksUseCaseDefinition = new BeanDefinition<>(rootScope, getPlaylistTracksUseCaseClass, null, viewModelDefinitions4, kind2, kotlin.collections.CollectionsKt.emptyList());
                module.saveMapping(BeanDefinitionKt.indexKey(getPlaylistTracksUseCaseClass, null, rootScope), new FactoryInstanceFactory<>(getPlaylistTracksUseCaseDefinition), false);
                LocalMediaDefinitions viewModelDefinitions5 = new LocalMediaDefinitions(8);
                // LocalMediaUseCase is registered under its own class only. Unlike the two
                // repositories above, no secondary type is attached.
                KClass<?> localMediaUseCaseClass = Reflection.getOrCreateKotlinClass(LocalMediaUseCase.class);
                BeanDefinition localMediaUseCaseDefinition = new BeanDefinition<>(rootScope, localMediaUseCaseClass, null, viewModelDefinitions5, kind2, kotlin.collections.CollectionsKt.emptyList());
                module.saveMapping(BeanDefinitionKt.indexKey(localMediaUseCaseClass, null, rootScope), new FactoryInstanceFactory<>(localMediaUseCaseDefinition), false);
                // A ViewModelDefinitions6 made with 1 builds GetTrackItemsUseCase, the last
                // registration.
                ViewModelDefinitions6 viewModelDefinitions6 = new ViewModelDefinitions6(1);
                KClass<?> getTrackItemsUseCaseClass = Reflection.getOrCreateKotlinClass(GetTrackItemsUseCase.class);
                BeanDefinition getTrackItemsUseCaseDefinition = new BeanDefinition<>(rootScope, getTrackItemsUseCaseClass, null, viewModelDefinitions6, kind2, kotlin.collections.CollectionsKt.emptyList());
                // Like the other 31 factory keys, this one is saved with override false.
                module.saveMapping(BeanDefinitionKt.indexKey(getTrackItemsUseCaseClass, null, rootScope), new FactoryInstanceFactory<>(getTrackItemsUseCaseDefinition), false);
                // The module is changed in place, so the only result is Unit.
                return Unit.INSTANCE;
        }
    }
}

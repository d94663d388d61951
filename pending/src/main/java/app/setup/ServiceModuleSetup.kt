package app.setup

import alralio.PlayingQueueRepository
import app.di.ActionDefinition
import app.di.ContextDefinition
import app.di.FactoryDefinitionByKind
import app.di.PlayingQueueDefinition
import app.di.QueueControllerDefinition
import app.di.ServiceDefinitions1
import app.localmedia.LocalTracksUseCase
import app.permissions.PermissionStateHolder
import app.playingqueue.ClearPlayingQueueUseCase
import app.playingqueue.ReorderPlayingQueueUseCase
import app.uri.UriResolver
import com.dranovel.nomadmusix.playingqueue.PlayingQueuePref
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import prefs.PreferencesHolder
import settings.SettingsRepository

/**
 * Fills the module with the start's own services that no other module holds: the onboarding flag
 * store (SettingsRepository), the settings holder (PreferencesHolder) and the media-permission state
 * (PermissionStateHolder, through its existing definition ServiceDefinitions1(0)) and the search
 * screen's track counts (LocalTracksUseCase, a factory on the media database and the settings store);
 * and the definition kinds no other module registers: the playing queue's store (PlayingQueuePref,
 * PlayingQueueRepository, singles) with its clear and reorder use cases, and the content-URI
 * resolver (UriResolver) the playlist file readers take. id is the value AppModules
 * passes, as to the other module setups; this setup has one body.
 */
class ServiceModuleSetup(val id: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single { SettingsRepository(androidContext()) }
        module.single { PreferencesHolder(get()) }
        module.single<PermissionStateHolder> { params -> ServiceDefinitions1(0).invoke(this, params) as PermissionStateHolder }
        module.factory { LocalTracksUseCase(get(), get()) }
        module.single<PlayingQueuePref> { params -> PlayingQueueDefinition(0).invoke(this, params) as PlayingQueuePref }
        module.single<PlayingQueueRepository> { params -> QueueControllerDefinition(0).invoke(this, params) as PlayingQueueRepository }
        module.factory<ClearPlayingQueueUseCase> { params -> ActionDefinition(0).invoke(this, params) as ClearPlayingQueueUseCase }
        module.factory<ReorderPlayingQueueUseCase> { params -> FactoryDefinitionByKind(0).invoke(this, params) as ReorderPlayingQueueUseCase }
        module.factory<UriResolver> { params -> ContextDefinition().invoke(this, params) as UriResolver }
    }
}

package app.setup

import app.di.ServiceDefinitions1
import app.localmedia.LocalTracksUseCase
import app.permissions.PermissionStateHolder
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import prefs.PreferencesHolder
import settings.SettingsRepository

/**
 * Fills the module with the start's own services that no other module holds: the onboarding flag
 * store (SettingsRepository), the settings holder (PreferencesHolder) and the media-permission state
 * (PermissionStateHolder, through its existing definition ServiceDefinitions1(0)) and the search
 * screen's track counts (LocalTracksUseCase, a factory on the media database and the settings store). id is the value AppModules
 * passes, as to the other module setups; this setup has one body.
 */
class ServiceModuleSetup(val id: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single { SettingsRepository(androidContext()) }
        module.single { PreferencesHolder(get()) }
        module.single<PermissionStateHolder> { params -> ServiceDefinitions1(0).invoke(this, params) as PermissionStateHolder }
        module.factory { LocalTracksUseCase(get(), get()) }
    }
}

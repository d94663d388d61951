package app.setup

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import prefs.PreferencesHolder
import settings.SettingsRepository

/**
 * Fills the module with the start's own services that no other module holds: the onboarding flag
 * store (SettingsRepository) and the settings holder (PreferencesHolder). id is the value AppModules
 * passes, as to the other module setups; this setup has one body.
 */
class ServiceModuleSetup(val id: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single { SettingsRepository(androidContext()) }
        module.single { PreferencesHolder(get()) }
    }
}

package app.setup

import app.usecases.HideFoldersUseCase
import app.usecases.UnhideFoldersUseCase

import app.playlist.PlaylistRepository
import app.playlist.usecases.PlaylistChangesFlowBuilderUseCase
import ads.AdPreloader
import advertising.AdsManager
import advertising.AdvertisingManager
import advertising.ConsentManager
import alralio.PlayingQueueRepository
import app.di.ActionDefinition
import app.di.ContextDefinition
import app.di.FactoryDefinitionByKind
import app.di.PlayingQueueDefinition
import app.di.QueueControllerDefinition
import app.di.ServiceDefinitions1
import app.localmedia.GetLocalAlbumsUseCase
import app.localmedia.GetSortOrderUseCase
import app.localmedia.LocalTracksUseCase
import app.localmedia.RemoveFromFavoritesUseCase
import app.localmedia.SetSortOrderUseCase
import app.permissions.PermissionStateHolder
import app.purchasing.PremiumUpgradeManager
import app.timer.PlaybackControl
import app.timer.SleepTimerPreference
import app.util.AdHost
import advertising.AppResumeAdHandler
import advertising.OpenAdManager
import advertising.ResumeInterstitialShower
import com.dranovel.nomadmusix.MusicApplication
import consent.ConsentService
import lyrics.editor.LrcEditor
import app.playingqueue.ClearPlayingQueueUseCase
import app.playingqueue.ReorderPlayingQueueUseCase
import app.uri.UriResolver
import com.dranovel.nomadmusix.playingqueue.PlayingQueuePref
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import premium.AdFreeChecker
import premium.IsPremiumPurchasedUseCase
import premium.PremiumManager
import premium.PremiumPurchasedUseCase
import premium.PremiumUseCase
import prefs.PreferencesHolder
import settings.SettingsRepository
import startup.LaunchPolicy
import startup.OnboardingChecker
import timer.LaunchTimer

/**
 * Fills the module with the start's own services that no other module holds: the onboarding flag
 * store (SettingsRepository), the settings holder (PreferencesHolder) and the media-permission state
 * (PermissionStateHolder, through its existing definition ServiceDefinitions1(0)) and the search
 * screen's track counts (LocalTracksUseCase, a factory on the media database and the settings store)
 * with the list screens' local-media use cases (sort order get/set, the albums, removing a favourite,
 * the Folders tab edit toolbar's hide and show-again)
 * and the playlist changes the search screen searches again on (PlaylistChangesFlowBuilderUseCase);
 * and the definition kinds no other module registers: the playing queue's store (PlayingQueuePref,
 * PlayingQueueRepository, singles) with its clear and reorder use cases, and the content-URI
 * resolver (UriResolver) the playlist file readers take; the interfaces other modules' singletons
 * fulfil, bound to those same instances (the premium use cases and the ad-free check on
 * PremiumUpgradeManager, the ad manager's faces on AdvertisingManager, PlaybackControl on the
 * sleep-timer preference); the lyrics' .lrc file editor (LrcEditor) the lyrics use cases take; and
 * the resume ad's handler (AppResumeAdHandler over ResumeInterstitialShower); the launcher's consent service, launch timer, launch policy and onboarding check. id is the value
 * AppModules passes, as to the other module setups; this setup has one body.
 */
class ServiceModuleSetup(val id: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single { SettingsRepository(androidContext()) }
        module.single { PreferencesHolder(get()) }
        module.single<PermissionStateHolder> { params -> ServiceDefinitions1(0).invoke(this, params) as PermissionStateHolder }
        module.factory { LocalTracksUseCase(get(), get()) }
        module.factory { GetSortOrderUseCase(get()) }
        module.factory { SetSortOrderUseCase(get()) }
        module.factory { HideFoldersUseCase(get()) }
        module.factory { UnhideFoldersUseCase(get()) }
        module.factory { GetLocalAlbumsUseCase(get()) }
        module.factory { RemoveFromFavoritesUseCase(get()) }
        module.factory { PlaylistChangesFlowBuilderUseCase(get<PlaylistRepository>().observeChanges()) }
        module.single<PlayingQueuePref> { params -> PlayingQueueDefinition(0).invoke(this, params) as PlayingQueuePref }
        module.single<PlayingQueueRepository> { params -> QueueControllerDefinition(0).invoke(this, params) as PlayingQueueRepository }
        module.factory<ClearPlayingQueueUseCase> { params -> ActionDefinition(0).invoke(this, params) as ClearPlayingQueueUseCase }
        module.factory<ReorderPlayingQueueUseCase> { params -> FactoryDefinitionByKind(0).invoke(this, params) as ReorderPlayingQueueUseCase }
        module.factory<UriResolver> { params -> ContextDefinition().invoke(this, params) as UriResolver }
        module.single<PremiumUseCase> { get<PremiumUpgradeManager>() }
        module.single<PremiumPurchasedUseCase> { get<PremiumUpgradeManager>() }
        module.single<IsPremiumPurchasedUseCase> { get<PremiumUpgradeManager>() }
        module.single<AdFreeChecker> { get<PremiumUpgradeManager>() }
        module.single<PremiumManager> { get<PremiumUpgradeManager>() }
        module.single<AdsManager> { get<AdvertisingManager>() }
        module.single<AdPreloader> { get<AdvertisingManager>() }
        module.single<AdHost> { get<AdvertisingManager>() }
        module.single {
            AppResumeAdHandler(
                get<OpenAdManager>(),
                AppResumeAdHandler.Settings.fromRemoteConfig(),
                ResumeInterstitialShower(androidApplication() as MusicApplication, get()),
            )
        }
        module.single<PlaybackControl> { get<SleepTimerPreference>() }
        module.single { LrcEditor() }
        module.single<ConsentService> { ConsentManager(androidApplication()) }
        module.single { LaunchTimer(get(), get()) }
        module.factory { LaunchPolicy(get(), get(), get()) }
        module.factory { OnboardingChecker(get(), get(), get()) }
    }
}

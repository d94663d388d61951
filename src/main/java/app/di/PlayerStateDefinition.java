package app.di;

import advertising.AdConfig;
import advertising.AdEligibility;
import app.preferences.AppPreferences;
import usagestats.UsageStatsStore;
import app.playlist.PlaylistRef;
import app.playlist.PlaylistRepositoryImpl;
import app.playlist.RecentlyAddedPlaylistRef;
import app.playlist.RecentlyAddedPlaylistRepository;
import app.playlist.UserPlaylistRepository;

/**
 * Variant 0 is bound in LibraryModuleDefinition under the PlaylistRepository key. Any other value builds
 * AdEligibility (bound as it in AddonModuleSetup).
 */
public final class PlayerStateDefinition implements nb.p_2 {
    // Selects which of the two definitions this instance builds
    public final int variant;

    public PlayerStateDefinition(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object p(Object receiver, Object argument) {
        int variant = this.variant;
        Zb.e_2 companion = new Zb.e_2((org.koin.core.scope.Scope) receiver);
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) argument;
        switch (variant) {
            case 0:
                ob.k_2.e(companion, "$this$single");
                ob.k_2.e(it, "it");
                // Four lookups: the two Ref types, plus RecentlyAddedPlaylistRepository and
                // UserPlaylistRepository. LibraryModuleDefinition registers the last two as singletons
                // before this binding.
                return new PlaylistRepositoryImpl((PlaylistRef) companion.a(null, null, ob.z_2.a(PlaylistRef.class)), (RecentlyAddedPlaylistRepository) companion.a(null, null, ob.z_2.a(RecentlyAddedPlaylistRepository.class)), (RecentlyAddedPlaylistRef) companion.a(null, null, ob.z_2.a(RecentlyAddedPlaylistRef.class)), (UserPlaylistRepository) companion.a(null, null, ob.z_2.a(UserPlaylistRepository.class)));
            default:
                ob.k_2.e(companion, "$this$single");
                ob.k_2.e(it, "it");
                // AdEligibility looks up AdConfig, UsageStatsStore and AppPreferences after the
                // receiver and argument go through ob.k_2.e.
                return new AdEligibility(E0.d_2.a(companion), (AdConfig) companion.a(null, null, ob.z_2.a(AdConfig.class)), (UsageStatsStore) companion.a(null, null, ob.z_2.a(UsageStatsStore.class)), (AppPreferences) companion.a(null, null, ob.z_2.a(AppPreferences.class)));
        }
    }
}

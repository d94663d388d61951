package app.di;

import app.mediadatabase.AlbumDataSource;
import app.mediadatabase.MediaDatabase;
import app.localmedia.GetPlaybackStateUseCase;
import alralio.PlayingQueueRepository;

/**
 * Variant 0 builds GetPlaybackStateUseCase, labelled factory. Any other value builds
 * AlbumDataSource, labelled single, which GetAlbumTracksUseCase looks up by that type.
 */
public final class SettingsDefinition implements nb.p_2 {
    // Selects which of the two definitions this instance builds
    public final int variant;

    public SettingsDefinition(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object p(Object receiver, Object argument) {
        int variant = this.variant;
        Zb.e_2 factory = new Zb.e_2((org.koin.core.scope.Scope) receiver);
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) argument;
        switch (variant) {
            case 0:
                ob.k_2.e(factory, "$this$factory");
                ob.k_2.e(it, "it");
                return new GetPlaybackStateUseCase((PlayingQueueRepository) factory.a(null, null, ob.z_2.a(PlayingQueueRepository.class)));
            default:
                ob.k_2.e(factory, "$this$single");
                ob.k_2.e(it, "it");
                return new AlbumDataSource((MediaDatabase) factory.a(null, null, ob.z_2.a(MediaDatabase.class)));
        }
    }
}

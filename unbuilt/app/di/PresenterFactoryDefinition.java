package app.di;

import app.localmedia.GetAlbumTracksUseCase;
import app.mediadatabase.AlbumDataSource;

/**
 * Builds GetAlbumTracksUseCase from AlbumDataSource, the type SettingsDefinition's default branch
 * builds. The argument goes into no constructor.
 */
public final class PresenterFactoryDefinition implements nb.p_2 {
    @Override
    public final Object p(Object receiver, Object argument) {
        Zb.e_2 factory = (Zb.e_2) receiver;
        Wb.a_2 it = (Wb.a_2) argument;
        ob.k_2.e(factory, "$this$factory");
        ob.k_2.e(it, "it");
        return new GetAlbumTracksUseCase((AlbumDataSource) factory.a(null, null, ob.z_2.a(AlbumDataSource.class)));
    }
}

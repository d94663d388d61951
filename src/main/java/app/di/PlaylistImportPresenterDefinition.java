/*
 * Selects between two builders by the final variant field. One needs a Fragment supplied at
 * resolution time; the other needs only an album source from scope.
 */
package app.di;

import androidx.fragment.app.Fragment;

import app.localmedia.GetLocalAlbumUseCase;
import app.media.SmplReader;
import app.mediadatabase.MediaRepository;
import app.playlist.sync.PlaylistImporter;
import com.dranovel.nomadmusix.ui.playlistimport.SmplPlaylistImportFeature;

/**
 * Variant 0 builds SmplPlaylistImportFeature, and every other value builds GetLocalAlbumUseCase.
 */
public final class PlaylistImportPresenterDefinition implements nb.p_2 {
    public final int variant;

    public PlaylistImportPresenterDefinition(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object p(Object receiver, Object it) {
        int i = this.variant;
        Zb.e_2 scope = new Zb.e_2((org.koin.core.scope.Scope) receiver);
        org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) it;
        switch (i) {
            case 0:
                ob.k_2.e(scope, "$this$factory");
                ob.k_2.e(params, "<destruct>");
                // params.elementAt(0, …) takes the Fragment from the first resolution parameter,
                // so a caller must pass it whenever variant 0 is resolved. SmplReader and
                // PlaylistImporter are then looked up in scope, in that order.
                return new SmplPlaylistImportFeature((Fragment) params.elementAt(0, ob.z_2.a(Fragment.class)), (SmplReader) scope.a(null, null, ob.z_2.a(SmplReader.class)), (PlaylistImporter) scope.a(null, null, ob.z_2.a(PlaylistImporter.class)));
            default:
                ob.k_2.e(scope, "$this$factory");
                ob.k_2.e(params, "it");
                // Only an AlbumDataSource entry is needed for this branch.
                return new GetLocalAlbumUseCase((app.mediadatabase.AlbumDataSource) scope.a(null, null, ob.z_2.a(app.mediadatabase.AlbumDataSource.class)));
        }
    }
}

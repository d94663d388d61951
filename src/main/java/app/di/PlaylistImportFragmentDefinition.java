/*
 * Builds either an M3U playlist-import feature for a given Fragment or the media database
 * implementation, chosen by the variant stored at construction. Variant 0 is the only branch that
 * reads params; the other draws everything from scope.
 */
package app.di;

import androidx.fragment.app.Fragment;

import app.data.dao.TrackDao;
import app.media.M3uParser;
import mediadatabase.MediaDatabaseImpl;
import app.playlist.sync.PlaylistImporter;
import app.settings2.AppPrefs;
import com.dranovel.nomadmusix.mediadatabase.MediaDatabasePref;
import com.dranovel.nomadmusix.ui.playlistimport.M3uPlaylistImportFeature;

public final class PlaylistImportFragmentDefinition implements nb.p_2 {
    public final int variant;

    public PlaylistImportFragmentDefinition(int variant) {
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
                // The caller must pass the Fragment as the first parameter when this entry is
                // resolved; M3uParser and PlaylistImporter come from scope.
                return new M3uPlaylistImportFeature((Fragment) params.elementAt(0, ob.z_2.a(Fragment.class)), (M3uParser) scope.a(null, null, ob.z_2.a(M3uParser.class)), (PlaylistImporter) scope.a(null, null, ob.z_2.a(PlaylistImporter.class)));
            default:
                ob.k_2.e(scope, "$this$single");
                ob.k_2.e(params, "it");
                // The four inputs are gathered in argument order: E0.d_2.a(scope), AppPrefs,
                // TrackDao and MediaDatabasePref.
                return new MediaDatabaseImpl(E0.d_2.a(scope), (AppPrefs) scope.a(null, null, ob.z_2.a(AppPrefs.class)), (TrackDao) scope.a(null, null, ob.z_2.a(TrackDao.class)), (MediaDatabasePref) scope.a(null, null, ob.z_2.a(MediaDatabasePref.class)));
        }
    }
}

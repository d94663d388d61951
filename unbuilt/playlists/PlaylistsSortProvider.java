/*
 * Each call of d returns the value V2.x_2.l yields for the PlaylistsFragment fixed at
 * construction.
 */
package playlists;

import com.dranovel.nomadmusix.ui.playlists.PlaylistsFragment;

public final class PlaylistsSortProvider implements nb.a_2 {
    public final PlaylistsFragment fragment;

    public PlaylistsSortProvider(PlaylistsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        ub.g_2<Object>[] properties = PlaylistsFragment.PROPERTIES;
        return V2.x_2.l(this.fragment);
    }
}

/*
 * Each time d runs, it returns what V2.x_2.l gives for the PlaylistsFragment supplied at
 * construction, with nothing kept between calls.
 */
package playlists;

import com.dranovel.nomadmusix.ui.playlists.PlaylistsFragment;

public final class PlaylistsStateProvider implements nb.a_2 {
    public final PlaylistsFragment fragment;

    public PlaylistsStateProvider(PlaylistsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        ub.g_2<Object>[] properties = PlaylistsFragment.PROPERTIES;
        return V2.x_2.l(this.fragment);
    }
}

/*
 * Each call of d builds the list controller for a PlaylistsFragment, joining the fragment, its
 * view model and a new PlaylistsEpoxyBuilder for that fragment through ControllerHelpers.
 */
package playlists;

import app.dormetix.ui.ControllerHelpers;

import com.dranovel.nomadmusix.ui.playlists.PlaylistsFragment;

public final class PlaylistsControllerFactory implements nb.a_2 {
    public final PlaylistsFragment fragment;

    public PlaylistsControllerFactory(PlaylistsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        ub.g_2<Object>[] properties = PlaylistsFragment.PROPERTIES;
        PlaylistsFragment fragment = this.fragment;
        return ControllerHelpers.buildViewModelController(fragment, fragment.getViewModel(), new PlaylistsEpoxyBuilder(fragment));
    }
}

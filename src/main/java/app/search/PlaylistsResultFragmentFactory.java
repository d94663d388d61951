/*
 * Supplies a fresh SearchPlaylistsResultFragment on every call of d, so each use gets its own
 * fragment instance.
 */
package app.search;

import com.dranovel.nomadmusix.ui.search.SearchFragment;
import com.dranovel.nomadmusix.ui.search.result.SearchPlaylistsResultFragment;

public final class PlaylistsResultFragmentFactory implements nb.a_2 {
    @Override
    public final Object d() {
        SearchFragment.Companion companion = SearchFragment.companion;
        return new SearchPlaylistsResultFragment();
    }
}

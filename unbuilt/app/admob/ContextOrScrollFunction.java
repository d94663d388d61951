/*
 * One function object with three jobs chosen by kind, and whose owner must match that kind. Kind 0
 * returns a SecondaryBannerContainer's context. Kind 1 tells whether at least one listed track is
 * selected. Any other kind calls i0(0) on the search result list when its view exists and returns
 * Za.s_2.a.
 */
package app.admob;

import app.mediadatabase.Track;

import playlist.AddTracksToPlaylistState;

import app.ui.binding.SearchResultBinding;

import androidx.recyclerview.widget.RecyclerView;

import com.dranovel.nomadmusix.ui.search.result.SearchResultBaseFragment;

public final class ContextOrScrollFunction implements nb.a_2 {

    public final int kind;
    public final Object owner;

    public ContextOrScrollFunction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object d() {
        Object result;
        switch (this.kind) {
            case 0:
                result = ((SecondaryBannerContainer) this.owner).container.getContext();
                break;
            case 1:
                // True when at least one listed track is selected.
                AddTracksToPlaylistState viewModel = (AddTracksToPlaylistState) this.owner;
                // transform() runs on every call, so the answer tracks the current list rather
                // than a cached one.
                Iterable<Track> tracks = (Iterable<Track>) viewModel.transform();
                // Starting from false means an empty list yields false. For example, with tracks a
                // and b and only b selected, the loop checks a, then finds b and stops with true.
                boolean anySelected = false;
                for (Track track : tracks) {
                    if (viewModel.selectedTrackIds.contains(track.getId())) {
                        anySelected = true;
                        break;
                    }
                }
                result = anySelected ? Boolean.TRUE : Boolean.FALSE;
                break;
            default:
                ub.g_2<Object>[] objectKProperties = SearchResultBaseFragment.delegatedProperties;
                SearchResultBaseFragment searchResultBaseFragment = (SearchResultBaseFragment) this.owner;
                SearchResultBinding searchResultBinding = searchResultBaseFragment.binding;
                // A missing binding or recycler view skips the call silently.
                if (searchResultBinding != null) {
                    RecyclerView recyclerView = searchResultBinding.recyclerView;
                    if (recyclerView != null) {
                        recyclerView.i0(0);
                    }
                }

                result = Za.s_2.a;
                break;
        }
        return result;
    }
}

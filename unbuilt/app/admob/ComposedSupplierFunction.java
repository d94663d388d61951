/*
 * One function object whose d() does one of four unrelated jobs chosen by kind, and whose owner
 * must be of the type that kind expects. Kind 0 builds a helper from a BannerContainer's context.
 * Kind 1 tells whether every listed track is selected. Kind 2 calls f0(0) on the search result
 * list when its view exists. Every other kind builds a SettingsHelper from a settings fragment's
 * context.
 */
package app.admob;

import app.mediadatabase.Track;

import playlist.AddTracksToPlaylistState;

import app.settings.SettingsHelper;

import app.ui.ViewHelpers;
import app.ui.binding.SearchResultBinding;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.dranovel.nomadmusix.ui.search.result.SearchResultBaseFragment;
import com.dranovel.nomadmusix.ui.settings.SettingsPreferenceFragment;

public final class ComposedSupplierFunction implements nb.a_2 {

    public final int kind;
    public final Object owner;

    public ComposedSupplierFunction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object d() {
        Object result;
        switch (this.kind) {
            case 0:
                result = ViewHelpers.forContext((Context) ((BannerContainer) this.owner).context.getValue());
                break;
            case 1:
                // True when every listed track is selected.
                AddTracksToPlaylistState viewModel = (AddTracksToPlaylistState) this.owner;
                // transform() is called afresh on each d(), so the answer reflects the current
                // list.
                Iterable<Track> tracks = (Iterable<Track>) viewModel.transform();
                // Starting from true means an empty list yields true. For example, with tracks a
                // and b and only a selected, the loop stops at b and returns false.
                boolean allSelected = true;
                for (Track track : tracks) {
                    if (!viewModel.selectedTrackIds.contains(track.getId())) {
                        allSelected = false;
                        break;
                    }
                }
                result = allSelected ? Boolean.TRUE : Boolean.FALSE;
                break;
            case 2:
                ub.g_2<Object>[] objectKProperties = SearchResultBaseFragment.delegatedProperties;
                SearchResultBaseFragment searchResultBaseFragment = (SearchResultBaseFragment) this.owner;
                SearchResultBinding searchResultBinding = searchResultBaseFragment.binding;
                // The call is skipped while the binding or the recycler view is null, and Za.s_2.a
                // is returned either way.
                if (searchResultBinding != null) {
                    RecyclerView recyclerView = searchResultBinding.recyclerView;
                    if (recyclerView != null) {
                        recyclerView.f0(0);
                    }
                }

                result = Za.s_2.a;
                break;
            default:
                SettingsPreferenceFragment settingsFragment = (SettingsPreferenceFragment) this.owner;
                // requireContext throws IllegalStateException when the fragment is not attached to
                // a context.
                result = SettingsHelper.forContext(settingsFragment.requireContext());
                break;
        }
        return result;
    }
}

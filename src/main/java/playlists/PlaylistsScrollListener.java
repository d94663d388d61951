/*
 * Translates list scrolling into the fab's scroll visibility in the fragment's view model.
 * Scrolling down while more content lies below hides the button; scrolling up, or being at the
 * bottom, shows it.
 */
package playlists;

import androidx.recyclerview.widget.RecyclerView;

import com.dranovel.nomadmusix.ui.playlists.PlaylistsFragment;

public final class PlaylistsScrollListener extends RecyclerView.OnScrollListener {
    public final PlaylistsFragment fragment;

    public PlaylistsScrollListener(PlaylistsFragment playlistsFragment) {
        this.fragment = playlistsFragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        ob.k_2.e(recyclerView, "recyclerView");
        boolean canScrollDown = recyclerView.canScrollVertically(1);
        PlaylistsFragment playlistsFragment = this.fragment;
        if (dy > 0 && canScrollDown) {
            ub.g_2<Object>[] properties = PlaylistsFragment.PROPERTIES;
            playlistsFragment.getViewModel().setFabVisibleByScroll(false);
        } else if (dy < 0 || !canScrollDown) {
            ub.g_2<Object>[] properties = PlaylistsFragment.PROPERTIES;
            playlistsFragment.getViewModel().setFabVisibleByScroll(true);
        }
    }
}

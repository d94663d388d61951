package app.ui.callbacks;

import android.view.View;

import app.playback.TrackListRepository;

import com.dranovel.nomadmusix.ui.album.AlbumFragment;

/** A screen's button tap; kind 1 (the album screen's play all): the album's tracks play in order. */
public final class FragmentCallback implements View.OnClickListener {
    public final Object fragment;
    public final int kind;

    public FragmentCallback(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind != 1) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        ((AlbumFragment) fragment).getViewModel().openTracks(TrackListRepository.PlayAll, null);
    }
}

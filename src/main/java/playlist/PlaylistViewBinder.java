/*
 * Binds the view inflated from a ViewStub on the playlist screen: it checks that the add-tracks
 * button, image and subtitle children exist, then wires the button to open track adding and stores
 * it on the fragment.
 */
package playlist;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.playlist.PlaylistFragment;

import androidx.viewbinding.ViewBindings;

public final class PlaylistViewBinder implements ViewStub.OnInflateListener {
    public final PlaylistFragment fragment;

    public PlaylistViewBinder(PlaylistFragment playlistFragment) {
        this.fragment = playlistFragment;
    }

    @Override
    public final void onInflate(ViewStub stub, View v) {
        PlaylistFragment.Companion companion = PlaylistFragment.companion;
        // missingId starts at the button's id and moves to the image or subtitle id as each
        // earlier check passes, so the exception names the first child not found; for example,
        // with the button and image present but the subtitle absent, the subtitle's id is
        // reported.
        int missingId = R.id.add_tracks_button;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(v, R.id.add_tracks_button);
        if (materialButton != null) {
            int imageId = R.id.image;
            if (((AppCompatImageView) ViewBindings.findChildViewById(v, R.id.image)) != null) {
                // The inflated root must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                ConstraintLayout constraintLayout = (ConstraintLayout) v;
                int subtitleId = R.id.subtitle;
                if (((TextView) ViewBindings.findChildViewById(v, R.id.subtitle)) != null) {
                    materialButton.setOnClickListener(new FragmentClickListener(this.fragment, 0));
                    this.fragment.addTracksButton = materialButton;
                    return;
                }
                missingId = subtitleId;
            } else {
                missingId = imageId;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(missingId)));
    }
}

package app.ui.listitems;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.dialogs.DeleteLocalTracksFeature;
import app.genremenu.GenreMenuState;
import app.mediadatabase.GenreItem;

import com.airbnb.mvrx.StateContainerKt;
import com.dranovel.nomadmusix.ui.genremenudialog.GenreMenuDialogFragment;
import com.dranovel.nomadmusix.ui.main.MainActivity;

/**
 * A menu row's click; kind 2 is the genre menu's "delete files from device" (fragment a
 * GenreMenuDialogFragment): closes the menu and has the main screen delete every track of the
 * genre.
 */
public final class ItemMenuListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public ItemMenuListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        GenreMenuDialogFragment dialog = (GenreMenuDialogFragment) this.fragment;
        // The state at click time: with no genre loaded yet, nothing happens.
        GenreMenuState state = StateContainerKt.withState(dialog.getViewModel(), it -> it);
        GenreItem genre = state.genre;
        if (genre == null) {
            return;
        }
        dialog.z();
        FragmentActivity activity = dialog.getActivity();
        // Deletion runs only from the main screen, which holds the delete feature.
        if (activity instanceof MainActivity) {
            DeleteLocalTracksFeature.deleteTracks(((MainActivity) activity).trackDeleter, genre.tracks);
        }
    }
}

package app.ui.listitems;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.tageditor.ResultHandler;

import com.dranovel.nomadmusix.ui.genremenudialog.GenreMenuDialogFragment;

/**
 * A menu row's click; kind 1 is the genre menu's "add to playlist" (fragment a
 * GenreMenuDialogFragment): the genre's tracks go to ResultHandler kind 1, which closes the menu
 * and opens the add-to-playlist dialog for them.
 */
public final class ItemActionListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public ItemActionListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        GenreMenuDialogFragment fragment = (GenreMenuDialogFragment) this.fragment;
        fragment.getViewModel().loadTracks(new ResultHandler(1, fragment));
    }
}

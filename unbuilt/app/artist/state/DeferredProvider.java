/*
 * Supplies, when d is called, the Epoxy controller for one of two fragments chosen by kind. Kind 0
 * builds a view-model controller for an ArtistFragment, with an ArtistControllerBuilder as its
 * model builder. Any other kind creates the playlist-import dialog's own controller class for that
 * dialog.
 */
package app.artist.state;

import androidx.fragment.app.Fragment;

import app.dormetix.ui.ControllerHelpers;

import com.dranovel.nomadmusix.ui.artist.ArtistFragment;
import com.dranovel.nomadmusix.ui.playlistimport.SystemPlaylistImportDialogFragment;
import com.dranovel.nomadmusix.ui.playlistimport.SystemPlaylistImportDialogFragment$buildEpoxyController$1;

public final class DeferredProvider implements nb.a_2 {
    public final int kind;
    public final Fragment fragment;

    /**
     * Takes the fragment first and kind second; the fragment must be the type that kind selects.
     */
    public DeferredProvider(Fragment fragment, int arg) { this.kind = arg; this.fragment = fragment; }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0: {
                ArtistFragment.Companion companion = ArtistFragment.Companion;
                // The view model is fetched when d runs, not when this object is made.
                return ControllerHelpers.buildViewModelController(
                        ((ArtistFragment)this.fragment),
                        ((ArtistFragment)this.fragment).getViewModel(),
                        new ArtistControllerBuilder((ArtistFragment)this.fragment)
                );
            }
            default:
                SystemPlaylistImportDialogFragment.Companion importCompanion = SystemPlaylistImportDialogFragment.Companion;
                ((SystemPlaylistImportDialogFragment)this.fragment).getClass();
                return new SystemPlaylistImportDialogFragment$buildEpoxyController$1((SystemPlaylistImportDialogFragment)this.fragment);
        }
    }
}

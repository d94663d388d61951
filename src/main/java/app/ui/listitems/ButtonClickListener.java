/*
 * Runs one of four button actions, chosen by the kind given at construction, each casting the
 * target to the type that action needs. Kind 0 is the artist row's more button. Kind 1 passes a
 * SelectAllBackupReducer to the backup dialog's view model. Kind 2 resets the search screen's
 * preference and passes a StateReducer to its view model. Any other kind leaves edit mode through
 * the target delegate. A target of the wrong type throws ClassCastException on click.
 */
package app.ui.listitems;

import android.view.View;

import app.editmode.TrackActionsDelegate;
import app.mediadatabase.Artist;
import app.search.SearchViewModel;
import com.dranovel.nomadmusix.ui.melrebex.AskBackupViewModel;
import com.dranovel.nomadmusix.ui.melrebex.PlaylistAskBackupDialogFragment;
import com.dranovel.nomadmusix.ui.melrebex.SelectAllBackupReducer;
import com.dranovel.nomadmusix.ui.search.result.SearchAllResultFragment;

import app.notification.StateReducer;

public final class ButtonClickListener implements View.OnClickListener {

    public final int action;
    public final Object target;

    public ButtonClickListener(int a, Object target) {
        this.action = a;
        this.target = target;
    }


    @Override
    public final void onClick(View view) {

        switch (this.action) {
            case 0:
                ArtistItemView artistItemView = (ArtistItemView) this.target;
                Artist artist = artistItemView.artist;
                // Without an artist or a listener the press does nothing.
                if (artist != null) {
                    ArtistItemView.ArtistEventListener artistEventListener = artistItemView.eventListener;
                    if (artistEventListener != null) {
                        artistEventListener.onMoreClick(artist);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                PlaylistAskBackupDialogFragment.Companion companion = PlaylistAskBackupDialogFragment.Companion;
                AskBackupViewModel viewModel = ((PlaylistAskBackupDialogFragment) this.target).getViewModel();
                viewModel.Z(new SelectAllBackupReducer(viewModel));
                return;
            case 2:
                ub.g_2<Object>[] properties = SearchAllResultFragment.delegatedProperties;
                SearchViewModel searchViewModel = ((SearchAllResultFragment) this.target).getViewModel();
                // The preference reset happens before the StateReducer is handed to the view
                // model.
                searchViewModel.appPref.reset();
                searchViewModel.Z((kotlin.jvm.functions.Function1) new StateReducer(2));
                return;
            default:
                ((TrackActionsDelegate) this.target).exitEditMode2();
                return;
        }
    }
}

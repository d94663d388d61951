/*
 * Turns a click into one of several screen actions, picked by the integer kind given at
 * construction and run against the target given with it. Kind 0 hands an artist row's click to
 * that row's listener. Kind 1 replaces the playlist menu with a single-choice dialog of
 * recently-added intervals. Kind 2 with a genre screen starts play-all, and the other cases open
 * the playlists tab of the search results. Both fields are final, so an instance repeats the same
 * kind of action on every click.
 */
package app.ui.listitems;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.dialogs.AppSettingsHolder;
import app.dialogs.ChoiceClickListener;
import app.dialogs.DismissClickListener;
import app.mediadatabase.Artist;
import app.search.SearchTab;
import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.playlistmenudialog.PlaylistMenuDialogFragment;
import com.dranovel.nomadmusix.ui.search.result.SearchAllResultFragment;

/**
 * One click handler shared by several screens. action picks the branch and fixes the runtime type
 * of target: 0 needs an ArtistItemView, 1 a PlaylistMenuDialogFragment, and any other value a
 * SearchAllResultFragment (kind 2 with a GenreFragment: its play all). A mismatched target throws ClassCastException on click.
 */
public final class ActionClickListener implements View.OnClickListener {

    public final int action;
    public final Object target;

    public ActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }


    @Override
    public final void onClick(View view) {

        // Declared before the switch because only kind 1 uses it, as a search position that starts
        // at the first choice.
        int index = 0;
        switch (this.action) {
            case 0:
                ArtistItemView artistItemView = (ArtistItemView) this.target;
                Artist artist = artistItemView.artist;
                // A row with no artist, or an artist with no listener, swallows the click without
                // effect.
                if (artist != null) {
                    ArtistItemView.ArtistEventListener artistEventListener = artistItemView.eventListener;
                    if (artistEventListener != null) {
                        artistEventListener.onItemClick(artist);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                PlaylistMenuDialogFragment playlistMenuDialogFragment = (PlaylistMenuDialogFragment) this.target;
                // The settings holder is a Kotlin Lazy, so the first opening of this dialog may be
                // what creates it.
                Object value = ((kotlin.Lazy) playlistMenuDialogFragment.settingsHolder).getValue();
                Context requireContext = playlistMenuDialogFragment.requireContext();
                ob.k_2.d(requireContext, "requireContext(...)");
                AppSettingsHolder appSettingsHolder = (AppSettingsHolder) value;

                appSettingsHolder.getClass();


                // The values array holds the stored numbers as strings, and the entries array read
                // below holds the shown labels; the two are matched by position.
                String[] stringArray = requireContext.getResources().getStringArray(R.array.recently_added_interval_values);
                ob.k_2.d(stringArray, "getStringArray(...)");


                // Position of the current value among the choices, or -1 when it is not listed.
                int intValue = ((Number) appSettingsHolder.appSettings.selectedOption().getValue()).intValue();
                int length = stringArray.length;
                while (true) {
                    // Example: with values "7", "14", "30" and a setting of 14, the loop stops at
                    // index 1, which is preselected. A setting of 10 runs off the end and leaves
                    // -1, so no item is checked. An entry that is not a plain integer makes
                    // Integer.parseInt throw NumberFormatException.
                    if (index >= length) {
                        index = -1;
                        break;
                    }
                    String entry = stringArray[index];
                    ob.k_2.b(entry);
                    if (Integer.parseInt(entry) == intValue) {
                        break;
                    } else {
                        index++;
                    }
                }


                v6.b_2 builder = new v6.b_2(requireContext);
                builder.r(R.string.recently_added_interval_dialog_title);

                ChoiceClickListener choiceClickListener = new ChoiceClickListener(stringArray, appSettingsHolder);
                Context params = builder.getContext();
                builder.setSingleChoiceItems(params.getResources().getTextArray(R.array.recently_added_interval_entries),
                        index,
                        choiceClickListener);

                builder.m(android.R.string.cancel, new DismissClickListener());

                builder.a().show();

                // The new dialog is shown before the menu dialog closes, using the context taken
                // from the menu fragment earlier.
                playlistMenuDialogFragment.closeDialog();
                return;
            case 2:
                // Kind 2 is also the genre screen's play all (GenreControllerBuilder, with the
                // genre's fragment); the search screen's gives its own fragment, handled below.
                if (this.target instanceof com.dranovel.nomadmusix.ui.genre.GenreFragment) {
                    com.dranovel.nomadmusix.ui.genre.GenreViewModel genreViewModel = ((com.dranovel.nomadmusix.ui.genre.GenreFragment) this.target).getViewModel();
                    genreViewModel.launch(new app.genre.ui.SelectionUpdater(genreViewModel, app.playback.TrackListRepository.PlayAll, null));
                    return;
                }
            // Kind 2 with any target other than a GenreFragment has no break and falls through
            // here, so that target must be a SearchAllResultFragment or the cast throws
            // ClassCastException.
            default:

                ub.g_2<Object>[] properties = SearchAllResultFragment.delegatedProperties;
                SearchAllResultFragment searchAllResultFragment = (SearchAllResultFragment) this.target;
                SearchTab searchTab = SearchTab.Playlists;
                searchAllResultFragment.showTab(searchTab, false);
                return;
        }
    }
}

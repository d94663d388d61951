/*
 * Handles four navigation-style clicks, chosen by kind. They open the album of the track in a
 * track menu, forward a click to a player item's own listener, open the details screen from the
 * player menu, and dismiss an AlertDialog. The album branch does its work in a coroutine through
 * OpenAlbumSuspend, launched in the menu fragment's lifecycle scope. The details branch builds a
 * DetailsFragment whose arguments hold the track id and passes it to the host with axis
 * transitions. MenuActionClickListener creates kind 3 for the back button of the album tag save
 * dialog.
 */
package app.menu.actions;

import app.mediadatabase.TrackItem;
import app.mediadatabase.Track;
import analytics.Screens;
import app.ui.listitems.PlayerState;
import coroutines.LaunchKt;
import hostlookup.FragmentActivityLookup;
import navigation.AlbumMenuHost;
import scopes.LifecycleScopes;
import transitions.AxisTransition;
import viewmodel.FragmentArgs;
import viewmodel.PlayerViewModelRef;
import androidx.appcompat.app.AlertDialog;
import com.dranovel.nomadmusix.ui.albumtageditor.AlbumTagEditorActivity;
import com.dranovel.nomadmusix.ui.details.DetailsFragment;
import com.dranovel.nomadmusix.ui.playermenudialog.PlayerMenuDialogFragment;
import com.dranovel.nomadmusix.ui.trackmenudialog.TrackMenuDialogFragment;
import android.view.View;

public final class NavigationClickListener implements View.OnClickListener {

    public final Object target;

    public final int kind;

    public NavigationClickListener(final int kind, final Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    public final void onClick(final View view) {
        switch (this.kind) {
            case 0:
                TrackMenuDialogFragment.Companion trackMenuCompanion = TrackMenuDialogFragment.Companion;
                Screens.TrackMenuScreen.instance.click("goAlbum").send();
                TrackMenuDialogFragment trackMenuDialogFragment = (TrackMenuDialogFragment)this.target;
                PlayerViewModelRef repository1 = trackMenuDialogFragment.getViewModel();
                ob.k_2.e(repository1, "repository1");
                // The state at click time decides. A non-local track, or no track, means nothing
                // is launched.
                TrackMenuState e = (TrackMenuState)repository1.config.stateStore.state;
                ob.k_2.e(e, "it");
                Track current = e.track;
                TrackItem track;
                if (current instanceof TrackItem) {
                    track = (TrackItem)current;
                } else {
                    track = null;
                }
                if (track != null) {
                    // The album is opened by OpenAlbumSuspend in the fragment's lifecycle scope,
                    // so onClick returns right away and the menu is not dismissed here.
                    LaunchKt.launch(LifecycleScopes.scopeOf(trackMenuDialogFragment), null, null, new OpenAlbumSuspend(trackMenuDialogFragment, track, null), 3);
                }
                break;
            case 1:
                // A null clickListener on the PlayerState makes the click do nothing. Otherwise
                // the same view is passed on.
                final View.OnClickListener listener = ((PlayerState)this.target).clickListener;
                if (listener != null) {
                    listener.onClick(view);
                    break;
                }
                break;
            case 2:
                PlayerMenuDialogFragment.Companion playerMenuCompanion = PlayerMenuDialogFragment.Companion;
                Screens.PlayerMenuScreen.instance.click("details").send();
                PlayerMenuDialogFragment playerMenuDialogFragment = (PlayerMenuDialogFragment)this.target;
                playerMenuDialogFragment.dismiss();

                DetailsFragment.Companion detailsFragmentCompanion = DetailsFragment.Companion;
                // trackId is read after dismiss(). The details screen is built from this id alone.
                long id = playerMenuDialogFragment.trackId;
                detailsFragmentCompanion.getClass();
                DetailsFragment detailsFragment = new DetailsFragment();
                // The id is stored in the fragment's arguments Bundle, so a recreated details
                // fragment still has it.
                detailsFragment.setArguments(FragmentArgs.toBundle(new DetailsFragment.Args(id)));
                AlbumMenuHost.Options options = new AlbumMenuHost.Options();
                // Enter and exit use the same axis value, 0, with opposite boolean flags.
                options.enter = new AxisTransition(0, true);
                options.exit = new AxisTransition(0, false);
                AlbumMenuHost host = FragmentActivityLookup.findHost(playerMenuDialogFragment);
                // Without a host the menu is still closed, but no navigation happens.
                if (host != null) {
                    host.navigate(detailsFragment, options);
                }
                break;
            // Kind 3 from the album tag save dialog lands here. It casts the target to AlertDialog
            // and dismisses it.
            default:
                int marker = AlbumTagEditorActivity.initMarker;
                ((AlertDialog)this.target).dismiss();
                break;
        }
    }


}

/*
 * One click listener serves four screens; the action code set at construction picks which fragment
 * type the stored Fragment is cast to and what the click does. Action 0 forwards to the album menu
 * host found for a DetailsFragment. Action 1 logs a click and opens a lyrics web search, 2 logs,
 * shows a thanks toast and closes the review dialog, and any other value logs and updates the
 * albums view model. A fragment that does not match its action's cast throws ClassCastException.
 */
package details;

import V2.e0_2;

import albumactions.AlbumsStateAction;

import albumstate.AlbumsStateUpdate;

import analytics.Screens;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.albums.AlbumsFragment;
import com.dranovel.nomadmusix.ui.details.DetailsFragment;
import com.dranovel.nomadmusix.ui.player.PlayerLyricsFragment;
import com.dranovel.nomadmusix.ui.reviewrequestdialog.ReviewStep1DialogFragment;

import lookup.FragmentActivityLookup;

import menus.AlbumMenuHost;

public final class FragmentClickListener implements View.OnClickListener {
    public final int action;
    public final Fragment fragment;

    public FragmentClickListener(Fragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        switch (action) {
            case 0:
                DetailsFragment.Companion detailsCompanion = DetailsFragment.Companion;
                AlbumMenuHost host = FragmentActivityLookup.findAlbumMenuHost((DetailsFragment) fragment);
                // When no host is found the click does nothing.
                if (host != null) {
                    host.handleClick();
                }
                return;
            case 1:
                PlayerLyricsFragment.Companion lyricsCompanion = PlayerLyricsFragment.Companion;
                Screens.LyricsDialogScreen.instance.click("webSearch").log();
                ((PlayerLyricsFragment) fragment).openWebSearch();
                return;
            case 2:
                Screens.ReviewRequestDialogScreen.instance.click("dontLike").log();
                ReviewStep1DialogFragment reviewStep1DialogFragment = (ReviewStep1DialogFragment) fragment;
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(reviewStep1DialogFragment.requireContext(), R.string.review_feedback_thanks, 0).show();
                reviewStep1DialogFragment.closeDialog();
                return;
            default:
                ub.g_2<Object>[] delegatedProperties = AlbumsFragment.$$delegatedProperties;
                Screens.AlbumsScreen.instance.click("listType").log();
                e0_2 viewModel = ((AlbumsFragment) fragment).getViewModel();
                // Z receives an AlbumsStateUpdate and then a0 receives an AlbumsStateAction bound
                // to the same view model, both built with code 1.
                viewModel.Z(new AlbumsStateUpdate(1));
                viewModel.a0(new AlbumsStateAction(1, viewModel));
                return;
        }
    }
}

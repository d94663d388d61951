/*
 * Kotlin callback whose handling of its argument is chosen by kind. Kind 0 receives the Boolean
 * result of an add-to-queue request, shows a matching message through the dialog's message host,
 * and dismisses the dialog. Any other kind receives a PlayerState and, if its current track has an
 * artist name, navigates to that artist's screen with shared-axis transitions. Every path returns
 * Unit.INSTANCE.
 */
package app.foldermenu;

import app.fragments.FragmentActivityLookup;
import app.hosts.MessageHostLookup;
import app.mediadatabase.Track;
import app.message.MessageHost;
import app.navigation.AlbumMenuHost;
import app.player2.PlayerState;

import androidx.fragment.app.Fragment;

import com.dranovel.nomadmusix.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dranovel.nomadmusix.ui.artist.ArtistFragment;
import com.dranovel.nomadmusix.ui.foldermenudialog.FolderMenuDialogFragment;
import com.dranovel.nomadmusix.ui.player.PlayerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FolderMenuCallbacks implements Function1 {
    public final int kind;
    public final Fragment fragment;

    public FolderMenuCallbacks(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // For kind 0, fragment must be a FolderMenuDialogFragment and o a Boolean. For any other
        // kind, fragment must be a PlayerFragment and o a PlayerState. Otherwise a cast throws.
        Fragment target = fragment;
        switch (this.kind) {
            case 0:
                {
                    boolean success = (Boolean) o;
                    // The message chosen depends only on success. dialog.dismiss() runs whether or not a
                    // message host is found.
                    int messageResId = success ? R.string.toast_added_to_queue : R.string.toast_queue_update_failed;
                    BottomSheetDialogFragment dialog = (FolderMenuDialogFragment) target;
                    MessageHost host = MessageHostLookup.find(dialog);
                    if (host != null) {
                        MessageHost.DefaultImpls.showMessage(host, messageResId, null, 6);
                    }
                    dialog.dismiss();
                    return Unit.INSTANCE;
                }
            default:
                {
                    PlayerState state = (PlayerState) o;
                    Track track = state.currentTrack;
                    // A null current track or a null artist name ends the call without any
                    // navigation.
                    if (track != null) {
                        String artistName = track.getArtistName();
                        if (artistName != null) {
                            ArtistFragment artistFragment = ArtistFragment.Companion.newInstance(ArtistFragment.companion, artistName);
                            AlbumMenuHost.NavigateOptions options = new AlbumMenuHost.NavigateOptions();
                            // Both transitions use axis 0, which is MaterialSharedAxis.X. The
                            // forward flag is true for buildAnim and false for enterTransition.
                            options.buildAnim = new com.google.android.material.transition.MaterialSharedAxis(0, true);
                            options.enterTransition = new com.google.android.material.transition.MaterialSharedAxis(0, false);
                            // If the player fragment has no album menu host, the artist fragment
                            // and options are built but then dropped, and nothing happens on
                            // screen.
                            AlbumMenuHost host = FragmentActivityLookup.albumMenuHost((PlayerFragment) target);
                            if (host != null) {
                                host.navigateToArtist(artistFragment, options);
                            }
                            return Unit.INSTANCE;
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

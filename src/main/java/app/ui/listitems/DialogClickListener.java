/*
 * Dispatches a click to one of four dialog or screen actions, chosen by the kind given at
 * construction. These are forwarding to a clickable item's own listener, closing the
 * restore-success dialog, starting lyric editing, or sending the user from the review dialog to
 * the store page. Each branch casts the target to its own type, so a mismatched pair throws
 * ClassCastException on click.
 */
package app.ui.listitems;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dranovel.nomadmusix.ui.player.PlayerLyricsFragment;
import com.dranovel.nomadmusix.ui.melrebex.PlaylistPreferencesFragment;
import com.dranovel.nomadmusix.ui.reviewrequestdialog.ReviewStep2DialogFragment;

import analytics.Screens;
import app.dialogs.StoreLinks;
import review.ReviewRequestManager;

public final class DialogClickListener implements View.OnClickListener {

    public final int action;
    public final Object target;

    public DialogClickListener(int a, Object target) {
        this.action = a;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.action) {
            case 0: {
                // The item's listener is read at click time and receives the same view, so a
                // listener set later still applies; with none set, the click is dropped.
                View.OnClickListener onClickListener = ((ClickableItemView) target).clickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                return;
            }
            case 1: {
                ub.g_2<Object>[] properties = PlaylistPreferencesFragment.RestoreSuccessDialogFragment.delegatedProperties;
                ((PlaylistPreferencesFragment.RestoreSuccessDialogFragment) target).closeDialog();
                return;
            }
            case 2: {
                PlayerLyricsFragment.Companion companion = PlayerLyricsFragment.Companion;
                Screens.PlayerLyrics.INSTANCE.event("edit").send();
                ((PlayerLyricsFragment) target).startEditing();
                return;
            }
            default: {
                ub.g_2<Object>[] properties = ReviewStep2DialogFragment.delegatedProperties;
                Screens.ReviewRequest.INSTANCE.event("rateOnPlay").send();
                ReviewStep2DialogFragment fragment = (ReviewStep2DialogFragment) target;
                // requireActivity throws IllegalStateException when the fragment is no longer
                // attached; the analytics event has already been sent, but nothing after this line
                // runs, markRated included.
                FragmentActivity activity = fragment.requireActivity();
                ob.k_2.d(activity, "requireActivity(...)");
                StoreLinks.openStorePage(activity);
                fragment.closeDialog();
                ((ReviewRequestManager) ((kotlin.Lazy) fragment.reviewRequestManager).getValue()).markRated();
                return;
            }
        }
    }
}

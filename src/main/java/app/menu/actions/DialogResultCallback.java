/*
 * Turns three kinds of fragment result into one callback object, with the kind number given at
 * construction choosing the branch in a. Kind 0, and any kind other than 0 or 1, takes a Boolean
 * result. It shows a queue success or failure message through the dialog's message host, if one is
 * found, and then dismisses the bottom sheet. Kind 1 takes a FolderState and opens a sort-order
 * dialog for that folder. The stored fragment must match the kind, because each branch casts it to
 * TrackMenuDialogFragment, FolderFragment or AlbumMenuDialogFragment, and a mismatch fails with
 * ClassCastException when a is called.
 */
package app.menu.actions;

import app.collections.ConfigStore;
import app.mediadatabase.SortCriterion;
import app.mediadatabase.SortKeys;
import com.dranovel.nomadmusix.R;
import folder.FolderState;
import hostlookup.FragmentActivityLookup;
import messages.ThemedView;
import messagehost.MessageHostLookup;
import menus.handlers.CustomDisplayOption;
import navigation.AlbumMenuHost;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dranovel.nomadmusix.ui.albummenudialog.AlbumMenuDialogFragment;
import com.dranovel.nomadmusix.ui.folder.FolderFragment;
import com.dranovel.nomadmusix.ui.sortorderdialog.SortOrderDialogFragment;
import com.dranovel.nomadmusix.ui.trackmenudialog.TrackMenuDialogFragment;
import java.util.List;
import java.util.Set;

/**
 * Each instance is tied to one fragment and one kind, both fixed at construction.
 */
public final class DialogResultCallback implements nb.l_2 {

    public final Fragment fragment;

    /**
     * Kind 0 is the track menu queue result, 1 the folder options and any other value the album
     * menu queue result.
     */
    public final int kind;

    public DialogResultCallback(Fragment fragment, int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object a(Object object) {
        switch (this.kind) {
            case 0: {
                final boolean enabled = (Boolean)object;
                final TrackMenuDialogFragment.Companion trackMenuCompanion = TrackMenuDialogFragment.Companion;
                // The failure message is the default, and a true result swaps it for the success
                // one. For example, true shows toast_added_to_queue and false shows
                // toast_queue_update_failed.
                int messageRes = R.string.toast_queue_update_failed;
                if (enabled) {
                    messageRes = R.string.toast_added_to_queue;
                }
                final TrackMenuDialogFragment trackMenuDialogFragment = (TrackMenuDialogFragment)this.fragment;
                final ThemedView messageView = MessageHostLookup.find((BottomSheetDialogFragment)trackMenuDialogFragment);
                // When no message view is found the message is skipped, but the dialog is still
                // dismissed below.
                if (messageView != null) {
                    ThemedView.Companion.showMessage(messageView, messageRes, null, 6);
                }

                trackMenuDialogFragment.dismiss();
                return Za.s_2.a;
            }
            case 1: {
                final FolderState folderState = (FolderState)object;
                final FolderFragment.Companion folderCompanion = FolderFragment.Companion;
                ob.k_2.e(folderState, "state");
                // The sort dialog gets one extra option, a showTitle toggle that starts from the
                // folder's current shouldShowTitle value.
                final List<CustomDisplayOption> options = ConfigStore.listOf(new CustomDisplayOption("showTitle", R.string.folder_option_show_title, folderState.shouldShowTitle));
                final SortOrderDialogFragment.Companion sortOrderCompanion = SortOrderDialogFragment.Companion;
                final Set<SortCriterion> sortKeys = SortKeys.folderSortKeys;
                // The dialog starts at the folder's current sortOrder and offers only the keys in
                // SortKeys.folderSortKeys.
                final SortOrderDialogFragment sortOrderDialog = SortOrderDialogFragment.Companion.newInstance(sortOrderCompanion, folderState.sortOrder, sortKeys, null, options, 4);
                final FolderFragment folderFragment = (FolderFragment)this.fragment;
                final AlbumMenuHost host = FragmentActivityLookup.findHost(folderFragment);
                // The result stays null when no host is found. It becomes Za.s_2.a only after the
                // dialog has been handed to the host.
                kotlin.Unit result = null;
                if (host != null) {
                    // The folder fragment's child fragment manager is used, so the sort dialog is
                    // managed inside the folder fragment rather than beside it.
                    final FragmentManager childFragmentManager = folderFragment.getChildFragmentManager();
                    ob.k_2.d(childFragmentManager, "getChildFragmentManager(...)");
                    host.showDialog(childFragmentManager, sortOrderDialog);
                    result = Za.s_2.a;
                }
                return result;
            }
            default: {
                final boolean booleanValue = (Boolean)object;
                final AlbumMenuDialogFragment.Companion companion = AlbumMenuDialogFragment.Companion;
                int messageRes3 = R.string.toast_queue_update_failed;
                if (booleanValue) {
                    messageRes3 = R.string.toast_added_to_queue;
                }
                // Same flow as kind 0, but for the album menu dialog. The message is optional and
                // the dismiss always runs.
                BottomSheetDialogFragment bottomSheetDialogFragment = (AlbumMenuDialogFragment)this.fragment;
                final ThemedView messageView2 = MessageHostLookup.find((BottomSheetDialogFragment)bottomSheetDialogFragment);
                if (messageView2 != null) {
                    ThemedView.Companion.showMessage(messageView2, messageRes3, null, 6);
                }

                bottomSheetDialogFragment.dismiss();
                return Za.s_2.a;
            }
        }
    }
}

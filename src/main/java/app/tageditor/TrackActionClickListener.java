/*
 * Click listener whose behaviour is picked by the action code given at construction; the target is
 * cast to the type that code expects. Code 0, for a TagEditorActivity, shows a dialog with the
 * current track's file location. Every other code, for a TrackMenuDialogFragment, logs the click,
 * closes the menu and asks the parent fragment to remove the item from its playlist.
 */
package app.tageditor;

import app.mediadatabase.TrackItem;
import analytics.Screens;
import V2.e0_2;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.tageditor.TagEditorActivity;
import com.dranovel.nomadmusix.ui.trackmenudialog.TrackMenuDialogFragment;

public final class TrackActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int action;

    public TrackActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.action) {
            case 0: {
                final TagEditorActivity activity = (TagEditorActivity) target;
                int i = TagEditorActivity.COMPANION_MARKER;
                e0_2 tagEditorViewModel = activity.getViewModel();
                TagEditorState state = (TagEditorState) tagEditorViewModel.getConfig().getStateStore().getState();
                int i2 = TagEditorActivity.COMPANION_MARKER;
                TrackItem localTrack = (TrackItem) state.localTrackDelegate.getValue();
                // With no local track in the state, the click does nothing and no dialog appears.
                if (localTrack != null) {
                    CharSequence content = wb.r_2.K(localTrack.filePath);
                    String string = content.toString();
                    // An empty path text is replaced by the error_unsupported_file string, so the
                    // dialog does not show an empty message.
                    if (string.length() <= 0) {
                        string = activity.getString(R.string.error_unsupported_file);
                    }
                    v6.b_2 materialBuilder = new v6.b_2(activity);
                    materialBuilder.r(R.string.file_location_title);
                    materialBuilder.setMessage(string);
                    // EmptyDialogClickListener does nothing, so this button only closes the
                    // dialog.
                    materialBuilder.p(R.string.ok, new EmptyDialogClickListener());
                    androidx.appcompat.app.AlertDialog alert = materialBuilder.a();
                    alert.show();
                }
                break;
            }
            default: {
                final TrackMenuDialogFragment parentFragment = (TrackMenuDialogFragment) target;
                TrackMenuDialogFragment.Companion companion = TrackMenuDialogFragment.Companion;
                Screens.TrackMenuScreen.INSTANCE.click("removeFromPlaylist").send();
                parentFragment.dismissMenu();
                // The host is the parent fragment, but only if it implements
                // TrackMenuDialogFragment.Host. Otherwise removal is skipped without notice, after
                // the menu has already been dismissed.
                Fragment childFragment = parentFragment.getParentFragment();
                if (!(childFragment instanceof TrackMenuDialogFragment.Host)) {
                    childFragment = null;
                }
                TrackMenuDialogFragment.Host host = (TrackMenuDialogFragment.Host) childFragment;
                if (host != null) {
                    // Passes the fragment's itemId; the removal itself is left to the host.
                    host.onRemoveFromPlaylist(parentFragment.itemId);
                }
                break;
            }
        }
    }
}

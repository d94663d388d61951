/*
 * Shared click listener whose behaviour is picked by the action code given at construction; the
 * target is cast to the type that code expects. Code 0 opens the artwork dialog in the tag editor,
 * and code 1 opens DormeTixActivity for the menu's track. Code 2 forwards the click to a
 * ListItemView's own listener, and every other code opens the lyrics paste dialog in
 * SelvaBexActivity. If a code is paired with the wrong target, the click fails with a
 * ClassCastException.
 */
package app.tageditor;

import app.menu.actions.TrackMenuState;
import app.mediadatabase.Track;
import app.mediadatabase.TrackItem;
import app.tageditor2.LocalTrackTag;
import app.ui.listitems.ListItemView;
import app.selvabex.LyricsDialogClickListener;
import analytics.Screens;
import V2.e0_2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.dormetix.DormeTixActivity;
import com.dranovel.nomadmusix.ui.selvabex.SelvaBexActivity;
import com.dranovel.nomadmusix.ui.tageditor.TagEditorActivity;
import com.dranovel.nomadmusix.ui.trackmenudialog.TrackMenuDialogFragment;
import com.dranovel.nomadmusix.ui.trackmenudialog.TrackMenuDialogViewModel;

public final class MultiActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int action;

    public MultiActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.action) {
            case 0: {
                final TagEditorActivity activity = (TagEditorActivity) target;
                int i2 = TagEditorActivity.COMPANION_MARKER;
                // The click is logged before the check below, so it counts even when no dialog
                // opens.
                Screens.TagEditorScreen.INSTANCE.click("editArtwork").send();
                e0_2 tagEditorViewModel = activity.getViewModel();
                TagEditorState state = (TagEditorState) tagEditorViewModel.getConfig().getStateStore().getState();
                int i8 = TagEditorActivity.COMPANION_MARKER;
                // The dialog opens only when the state holds a tag; while tagDelegate yields null,
                // the click does nothing past logging.
                if (((LocalTrackTag) state.tagDelegate.getValue()) != null) {
                    v6.b_2 builder = new v6.b_2(activity);
                    builder.r(R.string.artwork_dialog_title);
                    // Label order matters: ArtworkDialogClickListener treats index 0 as choosing
                    // an image and index 1 as removing the artwork.
                    builder.k(new String[]{activity.getString(R.string.artwork_choose_image), activity.getString(R.string.artwork_remove)}, new ArtworkDialogClickListener(activity));
                    androidx.appcompat.app.AlertDialog alert = builder.a();
                    alert.show();
                }
                break;
            }
            case 1: {
                final TrackMenuDialogFragment parentFragment = (TrackMenuDialogFragment) target;
                TrackMenuDialogFragment.Companion companion = TrackMenuDialogFragment.Companion;
                Screens.TrackMenuScreen.INSTANCE.click("dormeTix").send();
                TrackMenuDialogViewModel trackMenuDialogViewModel1 = parentFragment.getViewModel();
                TrackMenuState trackMenuState = (TrackMenuState) trackMenuDialogViewModel1.getConfig().getStateStore().getState();
                TrackMenuDialogFragment.Companion companion1 = TrackMenuDialogFragment.Companion;
                Track childFragment = trackMenuState.track;
                // Only a TrackItem carries the filePath the intent needs. Any other track type, or
                // no track, becomes null, and the click then stops after logging.
                if (!(childFragment instanceof TrackItem)) {
                    childFragment = null;
                }
                TrackItem t = (TrackItem) childFragment;
                if (t == null) {
                    kotlin.Unit unit = Za.s_2.a;
                } else {
                    // The menu is dismissed before the new activity starts, and only when a
                    // TrackItem was found.
                    parentFragment.dismissMenu();
                    int marker = DormeTixActivity.COMPANION_MARKER;
                    Context context = parentFragment.requireContext();
                    Intent intent = DormeTixActivity.Companion.newIntent(context, t.filePath);
                    parentFragment.startActivity(intent);
                    kotlin.Unit unit = Za.s_2.a;
                }
                break;
            }
            case 2: {
                final ListItemView listItemView = (ListItemView) target;
                // The click is re-sent with the ListItemView itself as the source view rather than
                // the view that was tapped; with no listener set, it is dropped.
                View.OnClickListener clickListener = listItemView.clickListener;
                if (clickListener != null) {
                    clickListener.onClick(listItemView);
                }
                break;
            }
            // Every action value other than 0, 1 and 2 lands here and expects a
            // SelvaBexActivity target.
            default: {
                final SelvaBexActivity activity = (SelvaBexActivity) target;
                int i = SelvaBexActivity.COMPANION_MARKER;
                // The labels come in the order replace, then append, and
                // LyricsDialogClickListener, created with 0, receives the chosen index.
                v6.b_2 builder = new v6.b_2(activity);
                builder.r(R.string.lyrics_paste_dialog_title);
                builder.k(new String[] {
                        activity.getString(R.string.lyrics_paste_replace),
                        activity.getString(R.string.lyrics_paste_append),
                },
                        new LyricsDialogClickListener(activity, 0));
                androidx.appcompat.app.AlertDialog alert = builder.a();
                alert.show();
                break;
            }
        }
    }
}

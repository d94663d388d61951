/*
 * Handles two unrelated button clicks, chosen by kind: opening the tag editor for the track shown
 * in a track menu, and clearing the lyrics editor with an undo option. Both branches first send a
 * click analytics event and then read from the target. The tag editor path reads the current
 * TrackMenuState from the view model's state store, and the clear path reads the activity's view
 * binding.
 */
package app.menu.actions;

import app.mediadatabase.TrackItem;
import app.mediadatabase.Track;
import analytics.Screens;
import app.selvabex.SetEditorTextAction;
import app.ui.binding.SelvaBexBinding;
import com.dranovel.nomadmusix.R;
import tagediting.TagEditorLauncher;
import viewmodel.PlayerViewModelRef;
import androidx.fragment.app.FragmentActivity;
import com.dranovel.nomadmusix.ui.selvabex.SelvaBexActivity;
import com.dranovel.nomadmusix.ui.trackmenudialog.TrackMenuDialogFragment;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

/**
 * kind 0 expects a TrackMenuDialogFragment and opens the tag editor. Any other value expects a
 * SelvaBexActivity and clears its lyrics text.
 */
public final class EditTagClickListener implements View.OnClickListener {

    public final Object target;

    public final int kind;

    public EditTagClickListener(final int kind, final Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    public final void onClick(final View view) {
        switch (this.kind) {
            case 0:
                final TrackMenuDialogFragment.Companion trackMenuCompanion = TrackMenuDialogFragment.Companion;
                Screens.TrackMenuScreen.instance.click("editTag").send();
                final TrackMenuDialogFragment trackMenuDialogFragment = (TrackMenuDialogFragment)this.target;
                final PlayerViewModelRef repository1 = trackMenuDialogFragment.getViewModel();
                ob.k_2.e(repository1, "repository1");
                // The state is read once at click time, so only the track shown at that moment is
                // used.
                final TrackMenuState e2 = ((TrackMenuState)repository1.config.stateStore.state);
                ob.k_2.e(e2, "state");
                Track track;
                // Only TrackItem tracks can be tag-edited. Any other Track type, or no track,
                // becomes null, and the click then returns after the analytics event with the menu
                // still open.
                if (!((track = e2.track) instanceof TrackItem)) {
                    track = null;
                }
                if (track == null) {
                    return;
                }
                // The menu is dismissed only once a TrackItem is known, and before the editor is
                // opened.
                trackMenuDialogFragment.dismiss();
                final FragmentActivity requireActivity = trackMenuDialogFragment.requireActivity();
                ob.k_2.d(requireActivity, "requireActivity(...)");
                TagEditorLauncher.open(requireActivity, (TrackItem)track);
                break;
            default:
                final int marker = SelvaBexActivity.initMarker;
                final SelvaBexActivity selvaBexActivity = (SelvaBexActivity)this.target;
                Screens.SelvaBexScreen.instance.click("clear").send();
                final SelvaBexBinding binding = selvaBexActivity.binding;
                // The old text is captured before clearing so it can be handed to the undo action.
                // A null Editable is stored as an empty string, so the undo action never gets
                // null.
                String currentString = null;
                if (binding != null) {
                    Editable text = binding.editText.getText();
                    if (text != null) {
                        currentString = text.toString();
                    }

                    if (currentString == null) {
                        currentString = "";
                    }

                    binding.editText.setText("", TextView.BufferType.EDITABLE);
                    // SetEditorTextAction is built with the activity and the captured text and is
                    // passed to the undo snackbar shown with lyrics_cleared.
                    selvaBexActivity.showUndoSnackbar(R.string.lyrics_cleared, new SetEditorTextAction(selvaBexActivity, currentString));
                    return;
                }

                // Reached only when the activity's binding has not been set.
                ob.k_2.i("binding");
                throw null;

        }
    }
}

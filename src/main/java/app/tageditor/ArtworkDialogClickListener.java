/*
 * Handles a choice in the artwork dialog. Index 0 launches the activity's image picker for any
 * image MIME type, and index 1 sends the view model a TagEditorStateUpdate carrying Uri.EMPTY; any
 * other index does nothing.
 */
package app.tageditor;

import V2.e0_2;

import android.content.DialogInterface;
import android.net.Uri;

import com.dranovel.nomadmusix.ui.tageditor.TagEditorActivity;

public final class ArtworkDialogClickListener implements DialogInterface.OnClickListener {
    public final TagEditorActivity activity;

    public ArtworkDialogClickListener(TagEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        TagEditorActivity activity = this.activity;
        // Item 0 picks a new image, item 1 removes the artwork.
        if (which == 0) {
            activity.artworkPicker.launch("image/*");
        } else {
            int i2 = TagEditorActivity.COMPANION_MARKER;
            if (which == 1) {
                // HeaderArtworkCoroutine loads Uri.EMPTY as null, so this update clears the
                // artwork shown in the header.
                e0_2 tagEditorViewModel = activity.getViewModel();
                Uri uri = Uri.EMPTY;
                tagEditorViewModel.getClass();
                tagEditorViewModel.Z(new TagEditorStateUpdate(0, uri));
            }
        }
    }
}

/*
 * Click listener for the OK button of the file location dialog; it does nothing, so pressing the
 * button only closes the dialog.
 */
package app.tageditor;

import android.content.DialogInterface;

import com.dranovel.nomadmusix.ui.tageditor.TagEditorActivity;

public final class EmptyDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = TagEditorActivity.COMPANION_MARKER;
    }
}

/*
 * Handles the result of the save permission request. On -1 (Activity.RESULT_OK) it saves the tags
 * at once; any other code, a cancel included, logs a saveByPermission failure and shows the
 * permission denied message.
 */
package app.tageditor;

import analytics.Screens;

import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.tageditor.TagEditorActivity;

public final class SavePermissionResultCallback implements h.b_2 {
    public final TagEditorActivity activity;

    public SavePermissionResultCallback(TagEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void b(Object resultObject) {
        final androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) resultObject;
        int i = TagEditorActivity.COMPANION_MARKER;
        if(result.getResultCode() == -1) this.activity.saveTags();
        else {
            TagEditorActivity activity = this.activity;
            activity.getClass();
            Screens.TagEditorScreen.INSTANCE.fail("saveByPermission").send();
            activity.showMessage(R.string.tag_editor_permission_denied);
        }
    }
}

/*
 * Receives the result of the artwork file pick. On success with a data URI it logs the URI and
 * sends the view model a TagEditorStateUpdate carrying it.
 */
package app.tageditor;

import V2.e0_2;

import android.content.Intent;
import android.net.Uri;

import com.dranovel.nomadmusix.ui.tageditor.TagEditorActivity;

import advertising.OpenAdLoader;

public final class FilePickResultCallback implements h.b_2 {
    public final TagEditorActivity activity;

    public FilePickResultCallback(TagEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void b(Object resultObject) {
        final androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) resultObject;
        int i = TagEditorActivity.COMPANION_MARKER;
        Intent intent = activityResult.getData();
        Uri uri = intent != null ? intent.getData() : null;
        // Both checks are needed: a cancelled pick (any code other than -1, Activity.RESULT_OK) or
        // an intent without data leaves the state untouched.
        if (activityResult.getResultCode() == -1 && uri != null) {
            kc.a_2.a.h("fileUri: " + uri);
            e0_2 tagEditorViewModel = this.activity.getViewModel();
            tagEditorViewModel.getClass();
            tagEditorViewModel.Z(new TagEditorStateUpdate(0, uri));
        }
    }
}

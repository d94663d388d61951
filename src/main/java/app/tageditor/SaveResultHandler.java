/*
 * Callback that receives the Result of a tag save, holding the dialog to close and the activity to
 * report to. It dismisses the dialog first. On ResultOk it sets tagsSaved, logs success and shows
 * the saved message; on ResultErr it tells a disk space failure apart from any other failure.
 */
package app.tageditor;

import app.result.Result;
import app.result.ResultErr;
import app.result.ResultOk;
import analytics.ScreenEvents;
import analytics.Screens;
import app.util.SaveError;

import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.tageditor.TagEditorActivity;

public final class SaveResultHandler implements nb.l_2 {
    public final androidx.appcompat.app.AlertDialog dialog;
    public final TagEditorActivity activity;

    public SaveResultHandler(androidx.appcompat.app.AlertDialog dialog, TagEditorActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final Object a(Object resultObject) {
        final Result result1 = (Result) resultObject;
        int i = TagEditorActivity.COMPANION_MARKER;
        this.dialog.dismiss();
        // A Result that is neither ResultOk nor ResultErr only closes the dialog, with no event
        // and no message.
        boolean ok = result1 instanceof ResultOk;
        ScreenEvents screenEvents = Screens.TagEditorScreen.INSTANCE;
        TagEditorActivity activity = this.activity;
        if (ok) {
            activity.tagsSaved = true;
            screenEvents.done("save").send();
            activity.showMessage(R.string.tag_editor_saved);
        } else if (result1 instanceof ResultErr) {
            // The error is cast to SaveError. Only DiskSpace gets its own message and event; every
            // other error shares the generic save failed message.
            SaveError error = (SaveError) ((ResultErr) result1).error;
            if (error instanceof SaveError.DiskSpace) {
                screenEvents.fail("saveByDiskSpace").send();
                activity.showMessage(R.string.tag_editor_no_space);
            } else {
                screenEvents.fail("saveByError").send();
                activity.showMessage(R.string.tag_editor_save_failed);
            }
        }
        kotlin.Unit unit = Za.s_2.a;
        return unit;
    }
}

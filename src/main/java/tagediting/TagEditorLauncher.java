/*
 * Starts the tag editor screen on one track from the given activity; the private constructor
 * leaves only this static helper.
 */
package tagediting;

import android.app.Activity;

import app.mediadatabase.TrackItem;

import com.dranovel.nomadmusix.ui.tageditor.TagEditorActivity;

/** Opens the tag editor on a track. */
public final class TagEditorLauncher {
    private TagEditorLauncher() {
    }

    public static void open(Activity activity, TrackItem track) {
        activity.startActivity(TagEditorActivity.newIntent(activity, track));
    }
}

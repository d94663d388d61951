/*
 * Applies a details-screen action to the current DetailsState and always returns Unit. The
 * fragment is used only to reach its activity.
 */
package details;

import android.app.Activity;

import app.mediadatabase.TrackItem;

import com.dranovel.nomadmusix.ui.details.DetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import tagediting.TagEditorLauncher;

/** The details screen's actions on its state; kind 0 opens the tag editor on the track. */
public final class DetailsStateCallback implements Function1<DetailsState, Unit> {
    private final int kind;
    private final DetailsFragment fragment;

    public DetailsStateCallback(int kind, DetailsFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(DetailsState state) {
        // A null track, or one that is not a TrackItem, fails the instanceof, and any kind other
        // than 0 does nothing.
        if (kind == 0 && state.track instanceof TrackItem) {
            Activity activity = fragment.getActivity();
            // getActivity is null once the fragment is detached, and the action is then dropped
            // without notice.
            if (activity != null) {
                TagEditorLauncher.open(activity, (TrackItem) state.track);
            }
        }
        return Unit.INSTANCE;
    }
}

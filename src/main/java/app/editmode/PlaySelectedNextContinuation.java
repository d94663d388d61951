package app.editmode;

import fb.c_2;
import fb.e_2;

/**
 * Continuation of {@link EditModeFeature}'s playSelectedNext.
 */
@e_2(c = "com.dranovel.nomadmusix.ui.shared.editmode.EditModeFeature", f = "EditModeFeature.kt", l = 276, m = "playSelectedNext")
public final class PlaySelectedNextContinuation extends c_2 {
    public final EditModeFeature<Object, EditModeViewState, EditModeDelegate<Object, EditModeViewState>> feature;
    public int label;
    public Object result;
    public EditModeFeature editModeFeature;

    public PlaySelectedNextContinuation(EditModeFeature<Object, EditModeViewState, EditModeDelegate<Object, EditModeViewState>> feature, c_2 continuation) {
        super(continuation);
        this.feature = feature;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        // Sets only the sign bit, so the value in the lower 31 bits of label is kept.
        this.label |= Integer.MIN_VALUE;
        // Re-enters playSelectedNext with this same object, so its fields carry state between
        // calls.
        return EditModeFeature.playSelectedNext(this.feature, this);
    }
}

/*
 * Callback for the outcome of deleting local tracks. A successful deletion takes the mixin out of
 * edit mode, while a failed one changes nothing here.
 */
package app.editable;

import app.dialogs.DeleteLocalTracksFeature;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EditResultHandler implements Function1 {
    public final EditableFragmentMixin mixin;

    public EditResultHandler(EditableFragmentMixin editableFragmentMixin) {
        this.mixin = editableFragmentMixin;
    }

    @Override
    public final Object invoke(Object o) {
        DeleteLocalTracksFeature.DeleteResult result = (DeleteLocalTracksFeature.DeleteResult) o;
        Intrinsics.checkNotNullParameter(result, "result");
        if (result.getSuccess()) {
            this.mixin.exitEditMode();
        }
        return Unit.INSTANCE;
    }
}

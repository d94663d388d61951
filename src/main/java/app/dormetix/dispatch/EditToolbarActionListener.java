package app.dormetix.dispatch;

import android.view.View;
import app.editable.EditableFragmentMixin;

/**
 * The edit toolbar's close button (target the screen's EditableFragmentMixin): leaves edit mode.
 */
public final class EditToolbarActionListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public EditToolbarActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        ((EditableFragmentMixin) target).exitEditMode();
    }
}

package app.lambdas;

import android.view.View;

import app.editmode.EditModeFeature;

/**
 * A click on an edit toolbar's close button, by kind: 3 leaves the edit mode of the feature it was
 * built for. Other kinds do nothing.
 */
public final class IndexedLambda implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public IndexedLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 3) {
            ((EditModeFeature<?, ?, ?>) target).exitEditMode2();
        }
    }
}

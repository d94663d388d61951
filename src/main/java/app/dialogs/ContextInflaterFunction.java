package app.dialogs;

import android.content.Context;
import android.view.LayoutInflater;

import app.admob.AdViewContainerHolder;

/**
 * A lazy initializer the shrinker merged with others of the same shape (kind picks the branch).
 * Only kind 1 is called here: the layout inflater of an ad container holder's context.
 */
public final class ContextInflaterFunction implements nb.a_2<Object> {
    public final int kind;
    public final Object owner;

    public ContextInflaterFunction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object d() {
        if (kind == 1) {
            return LayoutInflater.from((Context) ((AdViewContainerHolder) owner).context.getValue());
        }
        throw new IllegalStateException("No lazy value of kind " + kind);
    }
}

package app.ui.listitems;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;

import java.util.BitSet;

/**
 * Base of the app's list rows, written as Epoxy's annotation processor would generate them (it is
 * not run here): the attributes the list builders set are public fields, and o() is Epoxy's
 * onMutation under the name the builders call before each write.
 */
public abstract class ListItemModel<V extends View> extends EpoxyModel<V> {
    /** Which attributes were set, by index, as Epoxy's generated models record it. */
    public final BitSet assignedAttributes = new BitSet();

    /** onMutation: this model may not change once added to a built list. */
    public final void o() {
        onMutation();
    }

    /**
     * onMutation for the builders outside Epoxy's package that call it by that name (Epoxy's own is
     * protected); the arguments are ignored.
     */
    public final void onMutation(Object... unused) {
        onMutation();
    }

    /** id(id), under the short name some builders call. */
    public final ListItemModel<V> m(CharSequence id) {
        id(id);
        return this;
    }

    /** id(id) for a numeric id, under the short name some builders call. */
    public final ListItemModel<V> m(long id) {
        id(id);
        return this;
    }

    /** An id for a row a list holds once: its class's name. */
    public final ListItemModel<V> assignId() {
        id(getClass().getName());
        return this;
    }
}

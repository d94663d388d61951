package app.editable;

import kotlin.jvm.functions.Function1;

/**
 * Takes each editable view state a list's view model combines (the edit toolbar's updater is one):
 * collect(state) hands it to invoke.
 */
public interface EditableViewStateCollector extends Function1<Object, Object> {
    default void collect(EditableViewState viewState) {
        invoke(viewState);
    }

    /** collect, under the name the view models' view-state collectors call. */
    default void update(EditableViewState viewState) {
        invoke(viewState);
    }
}

package app.editable;

import androidx.lifecycle.LifecycleOwner;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

import java.util.Set;

/**
 * Contract for view models behind an editable list: selection, edit flag, state updates and
 * toolbar observation.
 */
public interface EditableViewModel<TItemId, TViewState extends EditableViewState> {
    Object awaitSelectedItems(kotlin.coroutines.Continuation continuation);

    Set<TItemId> getSelectedItemIds();

    boolean isEditMode();

    void observeViewState(LifecycleOwner owner, EditToolbarUpdater editToolbarUpdater);

    /**
     * The function maps the current editable state to its replacement.
     */
    void updateState(Function1<? super EditableState<TItemId>, EditableState<TItemId>> function1);
}

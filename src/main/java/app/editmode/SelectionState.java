package app.editmode;

import editmode.EditModeCallbacks;

/**
 * The tracks tab's side of its edit mode (an EditModeCallbacks, as the search's is): what the
 * toolbar and the rows ask of the selection, and select, which a long press on a row calls to
 * start edit mode with that row picked.
 */
public interface SelectionState<TItemId, TViewState extends EditModeViewState> extends EditModeCallbacks<TItemId, TViewState> {
    /** Enters edit mode with itemId alone selected. */
    void select(TItemId itemId);
}

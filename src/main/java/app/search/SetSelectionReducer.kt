/*
 * Puts the search state into the captured edit mode and replaces the selection with the captured
 * ids.
 */
package app.search

class SetSelectionReducer(
    private val mode: EditModeType,
    private val ids: Set<Any>
) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? =
        (o as SearchState).copy(activeEditModeType = mode, selectedItemIds = ids)
}

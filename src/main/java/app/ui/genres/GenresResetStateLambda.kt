/*
 * Copies a genres state with the sort-order change flag cleared.
 */
package app.ui.genres

class GenresResetStateLambda : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return (p1 as GenresState).copy(
            isChangingSortOrder = false,
        )
    }
}

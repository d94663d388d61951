package app.tracks

/**
 * A state reducer merged by R8 and told apart by kind. Kind 0 ends the tracks tab's sort-order
 * change (TracksState.isChangingSortOrder) once the list was rebuilt for it.
 */
class ResetReducer<S>(private val kind: Int) : (S) -> S {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: S): S = when (kind) {
        0 -> (state as TracksState).copy(isChangingSortOrder = false) as S
        else -> throw IllegalStateException("Unknown kind $kind")
    }
}

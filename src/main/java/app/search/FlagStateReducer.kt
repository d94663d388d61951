package app.search

/**
 * Sets inputFocused to the captured flag whatever its current value.
 */
class FlagStateReducer(
    private val enabled: Boolean
) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? =
        (o as SearchState).copy(inputFocused = enabled)
}

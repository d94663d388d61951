package app.common

/** Gets the outcome of a finished task. */
fun interface ResultCallback<T> {
    fun onResult(result: T)
}

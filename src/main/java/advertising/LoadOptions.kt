package advertising

/** Options of a native ad load: whether it is the first attempt of its caller. */
data class LoadOptions(val initialAttempt: Boolean)

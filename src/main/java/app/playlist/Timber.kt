package app.playlist

/** Timber's debug and info logging under the short names this package's files call. */
internal object Timber {
    fun a(message: String) = timber.log.Timber.d(message)

    fun h(message: String) = timber.log.Timber.i(message)
}

package logging

import timber.log.Timber

/** The app's log, through Timber. */
object AppLog {
    @JvmStatic
    fun i(message: String) {
        Timber.i(message)
    }
}

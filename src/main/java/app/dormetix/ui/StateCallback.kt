package app.dormetix.ui

/**
 * Trims a stack trace before it is reported: repeated runs of frames are collapsed.
 */
interface StateCallback {
    fun trimRepeatedStackTrace(stackTrace: Array<StackTraceElement>): Array<StackTraceElement>
}

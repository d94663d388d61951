package app.dormetix.dispatch

/**
 * Outcome of loading the cutter's track, in the order LoadStateLogger reads by ordinal.
 */
enum class WaveformLoadResult {
    Idle,
    Loading,
    Success,
    LowDiskSpaceError,
    Cancelled,
    UnknownError,
}

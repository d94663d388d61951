package app.dormetix.dispatch

import com.airbnb.mvrx.MavericksState

/**
 * The audio cutter's state. Cut times are in deciseconds; the sanitized ones are the cut kept inside
 * the track (start in 0..duration, end in start..duration). playTimeMs is the position the player
 * was sent to; zoomOffset the waveform's zoom offset.
 */
data class DormeTixState(
    @JvmField val durationDeciSec: Long = 0L,
    @JvmField val startTimeDeciSec: Long = 0L,
    @JvmField val endTimeDeciSec: Long = 0L,
    @JvmField val playTimeMs: Long = 0L,
    @JvmField val zoomOffset: Int = 0,
    @JvmField val fadeInSec: Int = 0,
    @JvmField val fadeOutSec: Int = 0,
    @JvmField val playerIsPlaying: Boolean = false,
    @JvmField val saveEnqueued: Boolean = false,
) : MavericksState {

    val sanitizedStartTimeDeciSec: Long
        get() = startTimeDeciSec.coerceIn(0L, durationDeciSec.coerceAtLeast(0L))

    val sanitizedEndTimeDeciSec: Long
        get() = endTimeDeciSec.coerceIn(sanitizedStartTimeDeciSec, durationDeciSec.coerceAtLeast(sanitizedStartTimeDeciSec))

    @JvmField
    val sanitizedCutDurationLazy: Lazy<Long> = lazy { sanitizedEndTimeDeciSec - sanitizedStartTimeDeciSec }

    val sanitizedCutDurationDeciSec: Long
        get() = sanitizedCutDurationLazy.value
}

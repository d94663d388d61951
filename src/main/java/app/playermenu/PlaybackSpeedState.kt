package app.playermenu

import com.airbnb.mvrx.MavericksState

/**
 * The playback speed dialog's state: the speed as a step index on the slider's grid, 0.25x plus
 * 0.05x a step (15 is 1x), so the slider and the player agree (PlaybackSpeedViewModel).
 */
data class PlaybackSpeedState(@JvmField val index: Int = 15) : MavericksState {
    /** The speed of the step (SpeedProperty and PlaybackSpeedProperty read it). */
    val speed: Float
        get() = index * 0.05f + 0.25f
}

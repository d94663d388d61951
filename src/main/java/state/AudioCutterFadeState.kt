package state

import com.airbnb.mvrx.MavericksState

/**
 * The audio cutter's fade dialog: whether premium is bought, and the fade-in and fade-out chosen,
 * in whole seconds.
 */
data class AudioCutterFadeState(
    @JvmField val isPremiumPurchased: Boolean = false,
    @JvmField val fadeInDuration: Int = 0,
    @JvmField val fadeOutDuration: Int = 0,
) : MavericksState

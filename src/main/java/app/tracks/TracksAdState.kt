package app.tracks

import com.airbnb.mvrx.MavericksState

/** The tracks tab's ad row: shown only while an ad may show (never for premium users). */
data class TracksAdState(
    @JvmField val showAd: Boolean = false,
) : MavericksState

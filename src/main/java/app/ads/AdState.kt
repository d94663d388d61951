package app.ads

import com.airbnb.mvrx.MavericksState

/** A list screen's ad state: whether its ad row is shown. */
data class AdState(
  @JvmField val showAd: Boolean = false,
) : MavericksState

package com.dranovel.nomadmusix.ui.shared.advertising

import com.airbnb.mvrx.MavericksState

/** Whether the screen shows its ad (a paid user or no ad slot: false). */
data class FragmentAdState(
    val isAdEnabled: Boolean = false,
) : MavericksState

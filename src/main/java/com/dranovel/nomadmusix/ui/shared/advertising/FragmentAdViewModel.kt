package com.dranovel.nomadmusix.ui.shared.advertising

import app.viewmodel.BaseViewModel

/**
 * The ad of a screen (AdScreen): its slot, active while the screen is not paused and the player
 * is collapsed. No ad network is reachable here, so the screen gets no slot and shows no ad.
 */
class FragmentAdViewModel(initialState: FragmentAdState) : BaseViewModel<FragmentAdState>(initialState) {

    /** The screen's ad slot, or null when it has none. */
    var adSlot: AdSlot? = null
        private set

    /** Whether the player sheet covers the screen. */
    var isPlayerExpanded: Boolean = false

    /** Whether the screen is paused. */
    var isPaused: Boolean = false
        private set

    fun setPaused(paused: Boolean) {
        isPaused = paused
        adSlot?.setActive(!paused && !isPlayerExpanded)
    }

    /** Asks the slot for a fresh ad when it is active and shows none. */
    fun reloadAdIfNeeded() {
        val slot = adSlot ?: return
        setState { copy(isAdEnabled = slot.isActive) }
    }

    /** The screen's view is gone: the slot stops until a new view shows it. */
    fun onViewDestroyed() {
        adSlot?.setActive(false)
    }
}

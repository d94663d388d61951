package com.dranovel.nomadmusix.ui.shared.advertising

/**
 * The place of a screen's ad: it loads and refreshes its ad only while active (the screen is
 * resumed and the player collapsed).
 */
class AdSlot {
    var isActive: Boolean = false
        private set

    fun setActive(active: Boolean) {
        isActive = active
    }
}

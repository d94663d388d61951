package app.main

import app.viewmodel.ViewModelState

/**
 * Starts with purchasing inactive unless a value is passed in.
 */
data class BadgeState(@JvmField val isPurchasingActive: Boolean = false) : ViewModelState {
    /** Whether any badge shows (the More tab's dot); the purchasing badge is the one there is. */
    @JvmField
    val isBadgeActive: Boolean = isPurchasingActive
}

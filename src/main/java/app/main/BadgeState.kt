package app.main

import app.viewmodel.ViewModelState

/**
 * Starts with purchasing inactive unless a value is passed in.
 */
data class BadgeState(val isPurchasingActive: Boolean = false) : ViewModelState

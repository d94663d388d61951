package app.main

import app.viewmodel.ViewModelState

data class MainState(
    @JvmField val hasPlayingQueue: Boolean = false,
    @JvmField val playerOpenState: PlayerOpenState = PlayerOpenState.Closed,
) : ViewModelState {
    /**
     * True only for Expanded; Collapsed and Closed both read as false.
     */
    val isExpanded: Boolean
        get() = playerOpenState == PlayerOpenState.Expanded

    /** isExpanded, under the name the library screen's property reference reads. */
    fun isPlayerExpanded(): Boolean = isExpanded
}

package app.main

import app.viewmodel.ViewModelState

data class MainState(
    val hasPlayingQueue: Boolean = false,
    val playerOpenState: PlayerOpenState = PlayerOpenState.Closed,
) : ViewModelState {
    /**
     * True only for Expanded; Collapsed and Closed both read as false.
     */
    val isExpanded: Boolean
        get() = playerOpenState == PlayerOpenState.Expanded
}

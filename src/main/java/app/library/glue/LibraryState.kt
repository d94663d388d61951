/*
 * Holds the last active library tab, Tracks by default, plus tab order.
 */
package app.library.glue

import app.settings2.LibraryTab
import app.viewmodel.ViewModelState

data class LibraryState(
    val lastActiveTab: LibraryTab = LibraryTab.Tracks,
    @JvmField val tabOrder: List<LibraryTab> = emptyList(),
) : ViewModelState

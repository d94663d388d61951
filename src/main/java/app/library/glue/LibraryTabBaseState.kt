package app.library.glue

import app.viewmodel.ViewModelState

/**
 * State for the LibraryTabBaseViewModel.
 */
data class LibraryTabBaseState(

    /**
     * True if we have permission to read tracks, false if not, or null
     */
    val hasPermission: Boolean? = null,

    /**
     * True if the tracks were loaded and there are none
     */
    val noTracksOnDevice: Boolean = false,

    ): ViewModelState

package app.library.glue

import app.viewmodel.ViewModelState

/**
 * State for the LibraryTabBaseViewModel.
 */
data class LibraryTabBaseState(

    /**
     * True if we have permission to read tracks, false if not, or null
     */
    @JvmField
    val hasPermission: Boolean? = null,

    /**
     * True if the tracks were loaded and there are none
     */
    @JvmField
    val noTracksOnDevice: Boolean = false,

    ): ViewModelState {

    /** hasPermission, under the name LibraryTabBaseFragment's decompiled file reads. */
    @JvmField
    val isPermissionGranted: Boolean? = hasPermission
}

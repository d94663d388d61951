/*
 * Builds the picker's first state from the activity arguments, the storage permission check and
 * the device's storage roots. A directory already restored in the state takes priority over the
 * argument's initial directory. buildBreadcrumbs turns a directory into a path that starts with
 * "home".
 */
package com.dranovel.nomadmusix.ui.legacyfilepicker

import android.Manifest
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import pub.devrel.easypermissions.EasyPermissions
import viewmodel.BaseViewModel
import java.io.File

class LegacyFilePickerViewModel(initialState: LegacyFilePickerMainState) : BaseViewModel<LegacyFilePickerMainState>(initialState) {
    companion object : MavericksViewModelFactory<LegacyFilePickerViewModel, LegacyFilePickerMainState> {
        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: LegacyFilePickerMainState): LegacyFilePickerViewModel {
            val args =
                viewModelContext.args<LegacyFilePickerActivity.Args>()
            val context = viewModelContext.activity.application
            val storageRoots = Storage.listStorageRoots(context)
            // The filter always comes from the arguments, even when the incoming state already
            // holds one.
            var currentState = state.copy(filter = args.filter)

            // hasPermission
            currentState = currentState.copy(hasPermission = EasyPermissions.hasPermissions(context, Manifest.permission.READ_EXTERNAL_STORAGE))
            // storageRoots
            currentState = currentState.copy(storageRoots = storageRoots)
            // currentDir
            currentState = currentState.copy(currentDir = currentState.currentDir ?: args.initialDir)
            // breadcrumbs
            currentState = currentState.copy(breadcrumbs = buildBreadcrumbs(currentState.currentDir, storageRoots))

            return LegacyFilePickerViewModel(currentState)
        }

        /**
         * Example: with roots [/storage/emulated/0] and dir /storage/emulated/0/Music, it collects
         * Music, then 0 (rootIndex 0), then home, and returns home, 0, Music. A null dir yields
         * only home.
         */
        fun buildBreadcrumbs(dir: File?, storageRoots: List<File>): List<Breadcrumb> =
            buildList {
                var currentDir = dir
                while (currentDir != null) {
                    // indexOf compares with File.equals, so a root only matches when its path is
                    // written the same way.
                    val rootIndex = storageRoots.indexOf(currentDir).let { if (it >= 0) it else null }
                    add(
                        Breadcrumb(
                            label = currentDir.name,
                            dir = currentDir,
                            rootIndex = rootIndex
                        )
                    )
                    // Stops at the first storage root. A directory outside every root is walked up
                    // to the filesystem top, where parentFile is null.
                    if (rootIndex != null) {
                        break
                    }
                    currentDir = currentDir.parentFile
                }
                // Home is added last, so after the reversal it comes first.
                add(
                    Breadcrumb(
                        label = "home",
                        dir = null,
                        rootIndex = null
                    )
                )
            }.reversed()
    }
}

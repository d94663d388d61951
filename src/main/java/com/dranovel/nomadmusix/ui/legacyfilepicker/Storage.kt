package com.dranovel.nomadmusix.ui.legacyfilepicker

import android.content.Context
import java.io.File

/** The device's storage volumes as the picker lists them at home. */
object Storage {
    /**
     * The root of each mounted storage volume, the primary one first: each app-specific files
     * directory with its "Android/data/<package>/files" tail cut off.
     */
    fun listStorageRoots(context: Context): List<File> =
        context.getExternalFilesDirs(null)
            .filterNotNull()
            .mapNotNull { dir ->
                val path = dir.absolutePath
                val index = path.indexOf("/Android/data/")
                if (index > 0) File(path.substring(0, index)) else null
            }
            .distinct()
}

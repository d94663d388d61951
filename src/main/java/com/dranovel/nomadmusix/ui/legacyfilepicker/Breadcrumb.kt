package com.dranovel.nomadmusix.ui.legacyfilepicker

import java.io.File

/**
 * One step of the picker's path: [dir] is null for home (the list of storage roots), [rootIndex]
 * the index of [dir] among the storage roots when it is one.
 */
data class Breadcrumb(
    val label: String,
    val dir: File?,
    val rootIndex: Int?,
)

/*
 * Backup dialog state: playlist count and the set of checked indices.
 */
package com.dranovel.nomadmusix.ui.melrebex

import com.airbnb.mvrx.MavericksState

data class PlaylistAskBackupState(
    val itemSize: Int = 0,
    val checkedItemIndices: Set<Int> = emptySet(),
) : MavericksState

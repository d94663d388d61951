/*
 * Restore dialog state: playlist count and the set of checked indices.
 */
package com.dranovel.nomadmusix.ui.melrebex

import com.airbnb.mvrx.MavericksState

data class PlaylistAskRestoreState(
    val itemSize: Int = 0,
    val checkedItemIndices: Set<Int> = setOf(),
) : MavericksState

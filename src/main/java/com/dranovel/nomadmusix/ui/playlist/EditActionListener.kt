package com.dranovel.nomadmusix.ui.playlist

/** Hears the actions taken in the playlist screen's edit mode (for the analytics). */
interface EditActionListener {
    fun onEditAction(action: String)
}

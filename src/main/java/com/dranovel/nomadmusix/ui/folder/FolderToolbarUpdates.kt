package com.dranovel.nomadmusix.ui.folder

import app.editable.EditToolbarUpdater
import app.editable.EditableViewState

/** Hands the edit toolbar a view state made of the three values the folder screen collects. */
internal fun EditToolbarUpdater.update(isEditMode: Boolean, itemCount: Int, selectedCount: Int) {
    invoke(object : EditableViewState {
        override fun isEditMode(): Boolean = isEditMode

        override fun realItemCount(): Int = itemCount

        override fun selectedItemCount(): Int = selectedCount
    })
}

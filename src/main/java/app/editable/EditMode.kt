package app.editable

/** A list's edit flag and selection, as the albums list's edit-mode reducers take them. */
data class EditMode<TSelection>(
    val selectedItemIds: TSelection,
    val isEditMode: Boolean,
)

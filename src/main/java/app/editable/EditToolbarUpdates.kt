package app.editable

/** Hands the edit toolbar a view state made of the three values a screen collects. */
fun EditToolbarUpdater.update(isEditMode: Boolean, itemCount: Int, selectedCount: Int) {
    invoke(object : EditableViewState {
        override fun isEditMode(): Boolean = isEditMode

        override fun realItemCount(): Int = itemCount

        override fun selectedItemCount(): Int = selectedCount
    })
}

package app.editmode

/** Hands the edit toolbar observer a view state made of the three values a screen collects. */
fun EditToolbarStateObserver.update(isEditMode: Boolean, itemCount: Int, selectedCount: Int) {
    a(object : EditModeViewState {
        override fun getSelectedCount(): Int = selectedCount

        override fun getItemCount(): Int = itemCount

        override fun isInEditMode(): Boolean = isEditMode
    })
}

/*
 * Reducer that copies the main state with hasPermission set to the constructor's value.
 */
package com.dranovel.nomadmusix.ui.legacyfilepicker

private class PermissionStateUpdater(private val hasPermission: Boolean) : (LegacyFilePickerMainState) -> LegacyFilePickerMainState {
    override fun invoke(state: LegacyFilePickerMainState) = state.copy(hasPermission = hasPermission)
}

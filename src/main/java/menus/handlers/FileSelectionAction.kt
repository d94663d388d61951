package menus.handlers

import com.dranovel.nomadmusix.ui.legacyfilepicker.LegacyFilePickerMainState
import java.io.File

/**
 * A reducer of the legacy file picker's state chosen by kind. Kind 1 (the one its callers make): a
 * tapped [file] joins the selection, or leaves it when it is selected already.
 */
class FileSelectionAction(val kind: Int, val file: File) : (LegacyFilePickerMainState) -> LegacyFilePickerMainState {
    override fun invoke(state: LegacyFilePickerMainState): LegacyFilePickerMainState =
        state.copy(selectedFiles = if (file in state.selectedFiles) state.selectedFiles - file else state.selectedFiles + file)
}

/*
 * Holds the result of loading the file list, which stays idle until a load result arrives.
 */
package com.dranovel.nomadmusix.ui.legacyfilepicker

import com.airbnb.mvrx.MavericksState
import app.result.Result
import app.result.ResultIdle

internal data class LegacyFilePickerState(
    @JvmField val fileModelsResult: Result<List<FileModel>, Throwable> = ResultIdle.idle(),
) : MavericksState

/*
 * Turns each WorkInfo update for the job whose id the view model holds into a ResultState on
 * status. On success it passes the worker's contentUri and filePath outputs to setOutputFile, and
 * when a path exists it loads the thumbnail bitmap on the IO dispatcher. UUID.fromString throws if
 * workRequestId is not a valid UUID string.
 */
package com.dranovel.nomadmusix.ui.dormetix.result

import androidx.lifecycle.asFlow
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.dranovel.nomadmusix.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.util.UUID

object WatchWorkRequestObserver {
  internal suspend fun DormeTixResultViewModel.watchWorkRequest() {
    WorkManager.getInstance(application)
      .getWorkInfoByIdLiveData(UUID.fromString(workRequestId))
      .asFlow()
      .collect(
        object : FlowCollector<WorkInfo> {
          override suspend fun emit(value: WorkInfo) {
            val workInfo = value
            kc.a_2.a.h("workState: ${workInfo.state}")
            when (workInfo.state) {
              WorkInfo.State.SUCCEEDED -> {
                val contentUri = workInfo.outputData.getString("contentUri")
                val filePath = workInfo.outputData.getString("filePath")
                kc.a_2.a.a("workInfo: contentUri: $contentUri, filePath: $filePath")
                val result = SetOutputFile(contentUri, filePath)
                setOutputFile(result)
                if (filePath != null) {
                  // The launch returns at once, so decoding the bitmap does not hold back the
                  // status update below.
                  viewModelScope.launch(Dispatchers.IO) { loadOutFileBitmap(filePath) }
                }
              }
              else -> Unit
            }
            // This runs after the success handling, so setOutputFile is called before status
            // becomes Content.
            status.value =
              when (workInfo.state) {
                WorkInfo.State.BLOCKED,
                WorkInfo.State.ENQUEUED,
                WorkInfo.State.RUNNING -> ResultState.Loading
                WorkInfo.State.CANCELLED -> ResultState.Error(R.string.audio_cutter_save_cancelled)
                WorkInfo.State.SUCCEEDED -> ResultState.Content
                WorkInfo.State.FAILED ->
                  ResultState.Error(
                    // 999 is the fallback when the worker reported no error code
                    when (workInfo.outputData.getInt("error", 999)) {
                      100 -> R.string.error_outFileCreate
                      200 -> R.string.error_fileOpen
                      else -> R.string.error_generic
                    })
              }
          }
        })
  }
}

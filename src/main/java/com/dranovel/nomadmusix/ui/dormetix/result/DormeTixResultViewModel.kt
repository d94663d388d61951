/*
 * Drives the result screen through a Loading/Content status, a bitmap holder and the file state.
 * An id starting with "#fake." carries a file path. That path is scanned with
 * MediaScannerConnection, stored in state and marked as content. Any other id is handed to
 * watchWorkRequestObserver. The factory reads the id from the activity intent's "workRequestId"
 * extra.
 */
package com.dranovel.nomadmusix.ui.dormetix.result

import android.app.Application
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import base.BaseViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class DormeTixResultViewModel(
  initialState: DormeTixResultState,
  internal val context: Application,
  internal val workRequestId: String
) : BaseViewModel<DormeTixResultState>(initialState) {

  internal val status = MutableStateFlow<ResultState>(ResultState.Loading)

  internal val outFileBitmap = MutableStateFlow<Bitmap?>(null)

  private val outputUri = MutableStateFlow<Uri?>(null)

  init {
    // A "#fake." id carries the output file path directly instead of a work request
    if (workRequestId.startsWith("#fake.")) {
      viewModelScope.launch {
        // Waits 1.5 s before scanning, and the status stays Loading meanwhile.
        delay(1500)
        val filePath = if (workRequestId.startsWith("#fake.")) workRequestId.substring("#fake.".length) else ""
        // Turns the scanner callback into a suspend call for the single path, and the resulting
        // URI can be null.
        val uri = suspendCancellableCoroutine<Uri?> { continuation ->
          MediaScannerConnection.scanFile(context, arrayOf(filePath), null) { _, scannedUri ->
            continuation.resume(scannedUri)
          }
        }
        // Kind 0 of ResultStateAction stores the URI and path and derives the name, so
        // "/a/b/out.mp3" gives "out.mp3".
        setState(ResultStateAction(uri, 0, filePath) as (DormeTixResultState) -> DormeTixResultState)
        viewModelScope.launch(Dispatchers.IO) {
          scanFileCoroutine(filePath, this@DormeTixResultViewModel)
        }
        // Set after the state update above, without waiting for the IO job launched just before.
        status.value = ResultState.Content
      }
    } else {
      viewModelScope.launch { watchWorkRequestObserver(this@DormeTixResultViewModel) }
    }
  }

  companion object : MavericksViewModelFactory<DormeTixResultViewModel, DormeTixResultState> {
    @JvmStatic
    override fun create(viewModelContext: ViewModelContext, state: DormeTixResultState): DormeTixResultViewModel {
      // The "!!" throws if the intent lacks the extra.
      val workRequestId = viewModelContext.activity.intent.getStringExtra("workRequestId")!!
      val application = viewModelContext.app<Application>()
      return DormeTixResultViewModel(initialState = state, context = application, workRequestId = workRequestId)
    }
  }
}

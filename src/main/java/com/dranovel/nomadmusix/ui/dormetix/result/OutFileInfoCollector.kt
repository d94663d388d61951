/*
 * Puts the view model's output-file bitmap into the thumbnail view, showing a bundled drawable
 * whenever the value is null. This call also suspends until its coroutine is cancelled.
 */
package com.dranovel.nomadmusix.ui.dormetix.result

import android.graphics.Bitmap
import com.dranovel.nomadmusix.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asStateFlow

object OutFileInfoCollector {
  internal suspend fun DormeTixResultActivity.collectOutFileBitmap() {
    viewModel.outFileBitmap
      .asStateFlow()
      .collect(
        object : FlowCollector<Bitmap?> {
          override suspend fun emit(value: Bitmap?) {
            if (value != null) {
              binding.thumbnailView.setImageBitmap(value)
            } else {
              binding.thumbnailView.setImageResource(R.drawable.thumbnail_cutter_tone)
            }
          }
        })
  }
}

package com.dranovel.nomadmusix.ui.dormetix.result

import android.net.Uri
import com.airbnb.mvrx.MavericksState

/**
 * Output fields stay null or empty until the output is known. Player times are in milliseconds.
 */
data class DormeTixResultState(
  val outContentUri: Uri? = null,
  val outFilePath: String? = null,
  val outFileName: String? = null,
  val outFileSize: Long = 0,
  val outBitrate: String = "",
  val playerIsPlaying: Boolean = false,
  val playerPositionMs: Long = 0,
  val playerDurationMs: Long = 0
) : MavericksState

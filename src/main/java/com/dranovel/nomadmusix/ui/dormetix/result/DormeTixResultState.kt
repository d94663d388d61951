/*
 * Result-screen state: the output file's URI, path, name, size and bitrate, and the player's
 * playing flag, position and duration in milliseconds.
 */
package com.dranovel.nomadmusix.ui.dormetix.result

import android.net.Uri
import com.airbnb.mvrx.MavericksState

data class DormeTixResultState(
  @JvmField val outContentUri: Uri? = null,
  @JvmField val outFilePath: String? = null,
  @JvmField val outFileName: String? = null,
  @JvmField val outFileSize: Long = 0,
  @JvmField val outBitrate: String = "",
  @JvmField val playerIsPlaying: Boolean = false,
  @JvmField val playerPositionMs: Long = 0,
  @JvmField val playerDurationMs: Long = 0
) : MavericksState

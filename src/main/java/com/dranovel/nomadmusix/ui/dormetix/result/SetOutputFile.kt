/*
 * State reducer that sets the output file. A null URI string gives a null content URI, and a null
 * path gives an empty name, while "/x/song.wav" yields "song.wav".
 */
package com.dranovel.nomadmusix.ui.dormetix.result

import android.net.Uri
import java.io.File

class SetOutputFile(
  private val uri: String?,
  private val filePath: String?
) : (DormeTixResultState) -> DormeTixResultState {
  override fun invoke(state: DormeTixResultState): DormeTixResultState {
    val contentUri = uri?.let { Uri.parse(uri) }
    val fileName = filePath?.let { filePath.substringAfterLast(File.separator, filePath) } ?: ""
    return state.copy(
      outContentUri = contentUri,
      outFilePath = filePath,
      outFileName = fileName
    )
  }
}

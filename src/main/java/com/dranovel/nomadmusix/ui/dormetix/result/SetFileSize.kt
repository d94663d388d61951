/*
 * State reducer that replaces only the output file size, leaving every other field as it was.
 */
package com.dranovel.nomadmusix.ui.dormetix.result

class SetFileSize(private val fileSize: Long) : (DormeTixResultState) -> DormeTixResultState {
  override fun invoke(state: DormeTixResultState): DormeTixResultState {
    return state.copy(outFileSize = this.fileSize)
  }
}

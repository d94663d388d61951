package com.dranovel.nomadmusix.ui.dormetix.result

import android.app.Application
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import fileinfo.AudioFileInfo
import java.io.File

/** The view model's application, as WatchWorkRequestObserver reads it. */
internal val DormeTixResultViewModel.application: Application
    get() = context

/** Stores the saved file's uri, path and name. */
internal fun DormeTixResultViewModel.setOutputFile(reducer: SetOutputFile) = Z(reducer)

/** setState for the result screen's own classes (the poller). */
internal fun DormeTixResultViewModel.setState(reducer: (DormeTixResultState) -> DormeTixResultState) = Z(reducer)

/** Reads the saved file's size, bitrate (from its header) and embedded picture (null when it has none) into the result. */
internal fun DormeTixResultViewModel.loadOutFileBitmap(filePath: String) {
    Z(SetFileSize(File(filePath).length()))
    val bitrate = runCatching { AudioFileInfo.read(File(filePath)).bitrate }.getOrDefault("")
    Z { it.copy(outBitrate = bitrate) }
    val retriever = MediaMetadataRetriever()
    outFileBitmap.value = try {
        retriever.setDataSource(filePath)
        retriever.embeddedPicture?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
    } catch (e: RuntimeException) {
        null
    } finally {
        retriever.release()
    }
}

/** The saved file at filePath has been scanned: its info is loaded. */
internal fun scanFileCoroutine(filePath: String, viewModel: DormeTixResultViewModel) =
    viewModel.loadOutFileBitmap(filePath)

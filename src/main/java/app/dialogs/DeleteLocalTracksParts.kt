package app.dialogs

import android.app.Activity
import android.content.DialogInterface
import android.net.Uri
import android.provider.DocumentsContract
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.documentfile.provider.DocumentFile
import app.mediadatabase.TrackItem
import app.util.FileDeleter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dranovel.nomadmusix.R
import java.io.File

/** The system delete request's answer: the waiting confirmation completes with whether it was granted. */
class DeleteResultCallback(private val feature: DeleteLocalTracksFeature) : ActivityResultCallback<ActivityResult> {
  override fun onActivityResult(result: ActivityResult) {
    feature.pendingConfirm?.get()?.complete(result.resultCode == Activity.RESULT_OK)
  }
}

/** The storage-access request's answer: the waiting delete completes with it. */
class FileDeleterCallback(private val feature: DeleteLocalTracksFeature) : (FileDeleter.Result) -> Unit {
  override fun invoke(result: FileDeleter.Result) {
    feature.pendingDelete?.get()?.complete(result)
  }
}

/** A delete dialog closed without a choice reports Cancelled. */
class DialogCancelListener(
  private val onResult: ((result: DeleteLocalTracksFeature.DeleteResult) -> Unit)?,
) : DialogInterface.OnCancelListener {
  override fun onCancel(dialog: DialogInterface?) {
    onResult?.invoke(DeleteLocalTracksFeature.DeleteResult.Cancelled)
  }
}

/**
 * Asks whether the files may be deleted: [onConfirm] runs on the delete button, [onCancel] on the
 * cancel button or when the dialog is closed otherwise.
 */
internal fun showConfirmDialog(activity: Activity, onConfirm: () -> Unit, onCancel: () -> Unit) {
  MaterialAlertDialogBuilder(activity)
    .setTitle(R.string.delete_files_confirm_title)
    .setMessage(R.string.delete_files_confirm_message)
    .setPositiveButton(R.string.delete_files_confirm_button) { _, _ -> onConfirm() }
    .setNegativeButton(android.R.string.cancel) { _, _ -> onCancel() }
    .setOnCancelListener { onCancel() }
    .create()
    .show()
}

/**
 * Deletes the tracks' files, adding each deleted track to [deletedTracks] as it goes (so a
 * failure partway leaves the ones already deleted there). A file the app cannot delete directly
 * (on an SD card) is deleted through the storage tree whose permission the app keeps.
 */
internal fun DeleteLocalTracksFeature.deleteLocalFiles(tracks: List<TrackItem>, deletedTracks: MutableList<TrackItem>) {
  for (track in tracks) {
    val file = File(track.path)
    if (file.delete() || deleteThroughTree(activity, file)) {
      deletedTracks.add(track)
    }
  }
}

/** Finds [file] below a kept storage tree (its volume's root) and deletes it there. */
private fun deleteThroughTree(activity: Activity, file: File): Boolean {
  for (permission in activity.contentResolver.persistedUriPermissions) {
    if (!permission.isWritePermission) continue
    val treeUri: Uri = permission.uri
    val treeId = DocumentsContract.getTreeDocumentId(treeUri)
    val volumeId = treeId.substringBefore(':')
    // The volume's mount point ends with its id ("/storage/1234-ABCD"), so the file's path below
    // it gives the document path.
    val marker = "/$volumeId/"
    val index = file.absolutePath.indexOf(marker)
    if (index < 0) continue
    var document: DocumentFile? = DocumentFile.fromTreeUri(activity, treeUri)
    for (name in file.absolutePath.substring(index + marker.length).split('/')) {
      document = document?.findFile(name) ?: break
    }
    if (document != null && document.isFile) return document.delete()
  }
  return false
}

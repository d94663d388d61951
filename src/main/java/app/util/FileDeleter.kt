package app.util

import android.content.Intent
import android.net.Uri
import android.os.storage.StorageManager
import android.provider.DocumentsContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import java.io.File

/**
 * Gets write access to the storage volume of a file the app cannot delete directly (a file on an
 * SD card): it opens the system's folder picker at the volume's root and keeps the permission of
 * the picked tree. Built while the activity is set up, since the picker's result launcher has to be
 * registered before the activity starts; [callback] hears how each request ended.
 */
class FileDeleter(
  @JvmField val activity: FragmentActivity,
  private val callback: (Result) -> Unit,
) {
  /** How a request for access ended. */
  enum class Result {
    /** The volume's root was picked and its permission kept. */
    Granted,

    /** The picker was closed without a choice. */
    UserCancelled,

    /** Another folder than the volume's root was picked, or the permission could not be kept. */
    Error,
  }

  private var requestedVolumeId: String? = null

  private val pickTree = activity.registerForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri ->
    callback(onTreePicked(uri))
  }

  /** Opens the folder picker at the root of [file]'s volume. */
  fun requestAccess(file: File) {
    val volumeId = volumeIdOf(file)
    requestedVolumeId = volumeId
    pickTree.launch(DocumentsContract.buildDocumentUri(EXTERNAL_STORAGE_AUTHORITY, "$volumeId:"))
  }

  private fun onTreePicked(uri: Uri?): Result {
    if (uri == null) return Result.UserCancelled
    val volumeId = requestedVolumeId ?: return Result.Error
    if (uri.authority != EXTERNAL_STORAGE_AUTHORITY || DocumentsContract.getTreeDocumentId(uri) != "$volumeId:") {
      return Result.Error
    }
    return try {
      activity.contentResolver.takePersistableUriPermission(
        uri, Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION,
      )
      Result.Granted
    } catch (e: SecurityException) {
      Result.Error
    }
  }

  /** The document id's volume part for [file]: the volume's uuid, or "primary" for shared storage. */
  private fun volumeIdOf(file: File): String {
    val storageManager = activity.getSystemService(StorageManager::class.java)
    val volume = storageManager?.getStorageVolume(file)
    return if (volume == null || volume.isPrimary) "primary" else volume.uuid ?: "primary"
  }

  private companion object {
    const val EXTERNAL_STORAGE_AUTHORITY = "com.android.externalstorage.documents"
  }
}

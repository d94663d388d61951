/*
 * Shows a dialog naming up to three chosen tracks and, when its shuffleButton is pressed, deletes
 * them and reports a DeleteResult to the caller. Below Android R it asks for confirmation itself,
 * requests storage access for the first SD card file that lacks it, and then deletes the files on
 * the IO dispatcher. From Android R on, it sends a MediaStore delete request through the activity
 * result launcher. Both paths suspend on a CompletableDeferred, held weakly in pendingConfirm or
 * pendingDelete, and resume only when that deferred is completed. The result then drives removal
 * through DeleteMediaUseCase and a toast.
 */
package app.dialogs

import android.os.Build
import android.provider.MediaStore
import android.widget.Toast
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.localmedia.DeleteMediaUseCase
import app.mediadatabase.TrackItem
import app.ui.binding.TrackListHeaderBinding
import app.util.FileDeleter
import app.util.StorageAccess
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.ui.main.MainActivity
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DeleteLocalTracksFeature(internal val activity: MainActivity) : KoinComponent {
    /**
     * success is true for Deleted and PartiallyDeleted and false for Failed and Cancelled.
     */
    sealed class DeleteResult(val success: Boolean) {
        class Deleted(val localTracks: List<TrackItem>) : DeleteResult(true)
        class PartiallyDeleted(val localTracks: List<TrackItem>) : DeleteResult(true)
        object Failed : DeleteResult(false)
        object Cancelled : DeleteResult(false)
    }

    private val contentResolver by lazy { activity.contentResolver }
    private val viewModel by inject<DeleteMediaUseCase>()
    /**
     * Registration happens while the feature is constructed, because the Activity Result API
     * rejects registration once the activity has started; DeleteResultCallback is given this
     * feature.
     */
    private val deleteLauncher = activity.registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(), DeleteResultCallback(this)
    )
    private val fileDeleter = FileDeleter(activity, FileDeleterCallback(this))
    /**
     * These are weak handles to the deferred the current request waits on, and each new request
     * overwrites the previous one.
     */
    var pendingDelete: WeakReference<CompletableDeferred<FileDeleter.Result>>? = null
    var pendingConfirm: WeakReference<CompletableDeferred<Boolean>>? = null

    operator fun invoke(localTracks: List<TrackItem>, onResult: ((result: DeleteResult) -> Unit)? = null) {
        // An empty list reports Cancelled at once and shows no dialog.
        if (localTracks.isEmpty()) {
            onResult?.invoke(DeleteResult.Cancelled)
            return
        }
        // Duplicates by uniqueKey are dropped, so the header and the deletion see each track once.
        val finalLocalTracks = localTracks.distinctBy { it.uniqueKey }
        val binding = TrackListHeaderBinding.inflate(activity.layoutInflater).also {
            it.titleText.text = finalLocalTracks[0].title
            it.subtitleText.text = finalLocalTracks.getOrNull(1)?.title ?: ""
            // With more than three tracks, the header shows a count of the tracks after the first
            // two, so 5 tracks pass a quantity of 3. With exactly 3 tracks, the third title is
            // shown instead.
            it.infoText.text = if (finalLocalTracks.size > 3) {
                activity.resources.getQuantityString(
                    R.plurals.more_count, finalLocalTracks.size - 2, finalLocalTracks.size - 2
                )
            } else {
                finalLocalTracks.getOrNull(2)?.title ?: ""
            }
            it.subtitleText.isVisible = finalLocalTracks.size > 1
            it.infoText.isVisible = finalLocalTracks.size > 2
        }
        val dialog = MaterialAlertDialogBuilder(activity)
            .setView(binding.root)
            .setCancelable(true)
            .setOnCancelListener(DialogCancelListener(onResult))
            .create()
        // A click on playButton reports Cancelled and closes the dialog without deleting anything.
        binding.playButton.setOnClickListener {
            onResult?.invoke(DeleteResult.Cancelled)
            dialog.dismiss()
        }
        binding.shuffleButton.setOnClickListener {
            // The deletion runs in the activity's lifecycleScope, and the dialog stays open until
            // it returns.
            activity.lifecycleScope.launch {
                DeleteLocalTracksContinuation(this@DeleteLocalTracksFeature, finalLocalTracks, dialog, onResult)
            }
        }
        dialog.show()
    }

    /** invoke under the names the screens call it by through MainActivity's names for this feature. */
    fun deleteTracks(localTracks: List<TrackItem>, onResult: ((result: DeleteResult) -> Unit)?) = invoke(localTracks, onResult)

    fun delete(localTracks: List<TrackItem>, onResult: ((result: DeleteResult) -> Unit)?) = invoke(localTracks, onResult)

    fun handle(localTracks: List<TrackItem>, onResult: ((result: DeleteResult) -> Unit)?) = invoke(localTracks, onResult)

    fun enqueue(localTracks: List<TrackItem>, onResult: ((result: DeleteResult) -> Unit)?) = invoke(localTracks, onResult)

    companion object {
        /** invoke without a result callback, for the Java callers. */
        @JvmStatic
        fun deleteTracks(feature: DeleteLocalTracksFeature, localTracks: List<TrackItem>) = feature(localTracks)
    }

    /**
     * MediaStore.createDeleteRequest exists only from Android R, so older versions delete the
     * files directly.
     */
    internal suspend fun deleteTracks(tracks: List<TrackItem>): DeleteResult = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        deleteViaFiles(tracks)
    } else {
        deleteViaMediaStore(tracks)
    }.also { result ->
        when (result) {
            is DeleteResult.Deleted -> {
                // Only the tracks reported as removed are passed on, by id; Cancelled gets no
                // toast.
                viewModel.deleteMedia(result.localTracks.map { it.id }.toSet())
                Toast.makeText(activity, R.string.tracks_deleted, Toast.LENGTH_SHORT).show()
            }

            is DeleteResult.PartiallyDeleted -> {
                viewModel.deleteMedia(result.localTracks.map { it.id }.toSet())
                Toast.makeText(activity, R.string.not_all_tracks_deleted, Toast.LENGTH_SHORT).show()
            }

            is DeleteResult.Failed -> {
                Toast.makeText(activity, R.string.failed_to_delete_tracks, Toast.LENGTH_SHORT).show()
            }

            else -> {}
        }
    }

    private suspend fun deleteViaFiles(tracks: List<TrackItem>): DeleteResult {
        //confirmation
        val confirm = CompletableDeferred<Boolean>().also { deferred ->
            showConfirmDialog(activity, { deferred.complete(true) }) { deferred.complete(false) }
        }
        // Declining the confirmation ends with Cancelled before any access request or deletion.
        if (!confirm.await()) return DeleteResult.Cancelled
        // request permission
        val firstInaccessible = tracks.firstOrNull {
            File(it.path).let { file ->
                StorageAccess.isExternalSdCardFile(fileDeleter.activity, file) && !StorageAccess.hasSafPermission(
                    fileDeleter.activity, file
                )
            }
        }
        firstInaccessible?.let {
            val accessResult = CompletableDeferred<FileDeleter.Result>()
            pendingDelete = WeakReference(accessResult)
            fileDeleter.requestAccess(File(firstInaccessible.path))
            // Any result other than UserCancelled or Error lets the deletion go ahead.
            when (accessResult.await()) {
                FileDeleter.Result.UserCancelled -> return DeleteResult.Cancelled
                FileDeleter.Result.Error -> return DeleteResult.Failed
                else -> {}
            }
        }
        // delete
        val deletedTracks = mutableListOf<TrackItem>()
        return try {
            withContext(Dispatchers.IO) {
                deleteLocalFiles(tracks, deletedTracks)
            }
            // The full list is returned when every track was deleted. With 3 tracks and 2 deleted,
            // the result is PartiallyDeleted with those 2; with none deleted, it is Failed.
            if (deletedTracks.size >= tracks.size) {
                DeleteResult.Deleted(tracks)
            } else if (deletedTracks.isNotEmpty()) {
                DeleteResult.PartiallyDeleted(deletedTracks)
            } else {
                DeleteResult.Failed
            }
        } catch (err: Throwable) {
            // A throw partway through still reports whatever deletedTracks already holds as a
            // partial deletion.
            if (deletedTracks.isNotEmpty()) {
                DeleteResult.PartiallyDeleted(deletedTracks)
            } else {
                DeleteResult.Failed
            }
        }
    }

    private suspend fun deleteViaMediaStore(tracks: List<TrackItem>) = try {
        @Suppress("BlockingMethodInNonBlockingContext") val deleteRequest = MediaStore.createDeleteRequest(
            contentResolver, tracks.map { it.contentUri() }).let { request ->
            IntentSenderRequest.Builder(request).build()
        }
        val confirm = CompletableDeferred<Boolean>().run {
            pendingConfirm = WeakReference(this)
            deleteLauncher.launch(deleteRequest)
            await()
        }
        // The system dialog's answer alone decides the result: approval reports every track as
        // Deleted and refusal reports Cancelled. Any throw while building or awaiting the request
        // gives Failed.
        if (confirm) {
            DeleteResult.Deleted(tracks)
        } else {
            DeleteResult.Cancelled
        }
    } catch (err: Throwable) {
        DeleteResult.Failed
    }
}

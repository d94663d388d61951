package l8

import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.savedstate.SavedStateRegistry
import app.playlist.usecases.ImportPlaylistUseCase
import app.result.ResultErr
import com.dranovel.nomadmusix.ui.features.ChangePlaylistCoverImageFeatureLifecycleObserver
import kotlinx.coroutines.launch

/**
 * Picks an image and makes it the cover of a playlist (ImportPlaylistUseCase.importPlaylist).
 * Built per activity while the activity is being created, since the picker must be registered
 * before it starts; its lifecycle observer restores and keeps the playlist being changed under
 * the key "ChangePlaylistCoverImageFeature".
 */
open class ChangePlaylistCoverImageFeature(
    @JvmField val activity: ComponentActivity,
    private val importPlaylistUseCase: ImportPlaylistUseCase,
) : SavedStateRegistry.SavedStateProvider {

    /** The playlist whose cover is being picked, or null while no pick is under way. */
    @JvmField var lastPlaylistId: String? = null

    private val pickImage: ActivityResultLauncher<String> =
        activity.registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            onImagePicked(uri)
        }

    init {
        activity.lifecycle.addObserver(ChangePlaylistCoverImageFeatureLifecycleObserver(this))
    }

    /** Opens the image picker for the cover of the playlist [playlistId]. */
    fun changeCover(playlistId: String) {
        lastPlaylistId = playlistId
        pickImage.launch("image/*")
    }

    private fun onImagePicked(uri: Uri?) {
        val playlistId = lastPlaylistId ?: return
        lastPlaylistId = null
        if (uri == null) return
        activity.lifecycleScope.launch {
            val result = importPlaylistUseCase.importPlaylist(playlistId, uri)
            if (result is ResultErr) {
                kc.a_2.a.h("change playlist cover failed: $result")
            }
        }
    }

    override fun saveState(): Bundle = Bundle().apply { putString("lastPlaylistId", lastPlaylistId) }
}

package app.dialogs

import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.savedstate.SavedStateRegistry
import app.playlist.usecases.ImportPlaylistUseCase
import app.result.ResultErr
import kotlinx.coroutines.launch

/**
 * Picks an image and makes it the cover of a playlist (ImportPlaylistUseCase.importPlaylist).
 * Built per activity (the Koin factory takes it as its parameter) while the activity is being
 * created, since the picker must be registered before it starts. The playlist being changed
 * survives a re-creation under the key "ChangePlaylistCoverImageFeature".
 */
class ImportDialogHelper(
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
        val registry = activity.savedStateRegistry
        registry.consumeRestoredStateForKey(STATE_KEY)?.let {
            lastPlaylistId = it.getString("lastPlaylistId")
        }
        // One helper per activity keeps the state; a second one for the same activity does not.
        try {
            registry.registerSavedStateProvider(STATE_KEY, this)
        } catch (e: IllegalArgumentException) {
            kc.a_2.a.h("ImportDialogHelper: state already kept by another helper")
        }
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

    companion object {
        const val STATE_KEY = "ChangePlaylistCoverImageFeature"
    }
}

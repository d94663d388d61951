package appsettings

import app.settings2.AppPrefs
import kotlinx.coroutines.flow.StateFlow

/** The "improve album cover quality" setting: read from the tag's artwork instead of the media store's thumbnail. */
class ImproveAlbumCoverUseCase(private val appPrefs: AppPrefs) {

    /** The setting as it changes. */
    @Suppress("UNCHECKED_CAST")
    fun flow(): StateFlow<Boolean> = appPrefs.improveAlbumCover.asFlow() as StateFlow<Boolean>

    fun isEnabled(): Boolean = appPrefs.improveAlbumCover.value

    fun setEnabled(enabled: Boolean) {
        appPrefs.improveAlbumCover.update { enabled }
    }
}

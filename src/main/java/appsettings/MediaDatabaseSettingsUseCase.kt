package appsettings

import app.mediadatabase.MediaDatabase
import app.settings2.AppPrefs

/**
 * Settings that decide which files the library holds: the hidden folders and the minimum track
 * duration (seconds). Changing one reconciles the media database so the library follows at once.
 */
class MediaDatabaseSettingsUseCase(
    private val appPrefs: AppPrefs,
    private val mediaDatabase: MediaDatabase,
) {

    fun hiddenFolders(): Set<String> = appPrefs.hiddenFolders.value

    fun setHiddenFolders(folders: Set<String>) {
        appPrefs.hiddenFolders.update { folders }
        mediaDatabase.requestReconcile(MediaDatabase.ReconcileMode.Automatic)
    }

    fun minDurationSec(): Int = appPrefs.limitValue.value

    fun setMinDurationSec(seconds: Int) {
        appPrefs.limitValue.update { seconds }
        mediaDatabase.requestReconcile(MediaDatabase.ReconcileMode.Automatic)
    }
}

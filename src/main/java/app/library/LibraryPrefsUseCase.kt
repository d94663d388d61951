package app.library

import app.mediadatabase.MediaDatabase
import app.settings2.AppPrefs

/**
 * The settings that decide which files the library takes in ("scan_all_audio_types", the folders
 * hidden from it): a change is written to the settings store and the media database is asked to
 * reconcile, so the library follows it.
 */
class LibraryPrefsUseCase(
  @JvmField val appPrefs: AppPrefs,
  @JvmField val mediaDatabase: MediaDatabase,
) {
  /** Whether every audio file of the media store counts, not only music. */
  fun setScanAllAudioTypes(enabled: Boolean) {
    if (appPrefs.featureEnabled.value == enabled) return
    appPrefs.featureEnabled.update { enabled }
    mediaDatabase.requestReconcile(MediaDatabase.ReconcileMode.Automatic)
  }

  /** The folders (by path) the library lists leave out. */
  fun setHiddenFolders(paths: Set<String>) {
    if (appPrefs.hiddenFolders.value == paths) return
    appPrefs.hiddenFolders.update { paths }
    mediaDatabase.requestReconcile(MediaDatabase.ReconcileMode.Automatic)
  }
}

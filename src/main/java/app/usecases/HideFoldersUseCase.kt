package app.usecases

import app.settings2.AppPrefs

/** Hides folders from the library lists: adds their paths to the hidden folders setting. */
class HideFoldersUseCase(@JvmField val appPrefs: AppPrefs) {
  fun execute(paths: Set<String>) {
    appPrefs.hiddenFolders.update { current -> current + paths }
  }
}

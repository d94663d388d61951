package app.usecases

import app.settings2.AppPrefs

/** Shows hidden folders again: removes their paths from the hidden folders setting. */
class UnhideFoldersUseCase(@JvmField val appPrefs: AppPrefs) {
  fun execute(paths: Set<String>) {
    appPrefs.hiddenFolders.update { current -> current - paths }
  }
}

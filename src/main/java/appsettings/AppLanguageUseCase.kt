package appsettings

import app.settings2.AppPrefs

/** The app's language setting: a language tag, or "" for the device's language. */
class AppLanguageUseCase(private val appPrefs: AppPrefs) {

    fun language(): String = appPrefs.appLanguage.value

    fun setLanguage(languageTag: String) {
        appPrefs.appLanguage.update { languageTag }
    }
}

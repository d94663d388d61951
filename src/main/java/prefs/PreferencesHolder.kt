package prefs

import app.settings2.AppPrefs

/** Holds the app's settings store (AppPrefs) for the screens that take it as one object. */
class PreferencesHolder(val appPrefs: AppPrefs)

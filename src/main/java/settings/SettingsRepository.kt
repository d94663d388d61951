package settings

import android.content.Context

/**
 * App-level flags kept in their own preference file: whether onboarding was completed
 * (OnboardingActivity records it, LauncherActivity reads it).
 */
class SettingsRepository(context: Context) {
    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    var isOnboardingComplete: Boolean
        get() = prefs.getBoolean(KEY_ONBOARDING_COMPLETE, false)
        set(value) {
            prefs.edit().putBoolean(KEY_ONBOARDING_COMPLETE, value).apply()
        }

    private companion object {
        const val PREFS_NAME = "app_settings"
        const val KEY_ONBOARDING_COMPLETE = "onboarding_complete"
    }
}

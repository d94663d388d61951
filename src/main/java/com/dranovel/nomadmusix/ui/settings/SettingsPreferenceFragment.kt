/*
 * Inflates settings_preferences and attaches listeners by preference key; each lookup uses ?., so
 * a key missing from the XML is simply skipped. Dialog rows go through dialog(), the language row
 * goes through setLanguage, and the playlist backup row replaces the settings container with
 * PlaylistPreferencesFragment.
 */
package com.dranovel.nomadmusix.ui.settings

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import app.dialogs.PremiumPurchaseOpener
import app.locale.LocaleManager
import app.locale.LocalizedApplication
import appsettings.AppLanguageUseCase
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.ui.librarytabsettingsdialog.QuaroDexDialogFragment
import com.dranovel.nomadmusix.ui.melrebex.PlaylistPreferencesFragment
import java.util.Locale
import org.koin.android.ext.android.inject

/**
 * The settings: language, library tabs (QuaroDex), minimum track duration, hidden folders, crossfade
 * duration, the artwork, lock-screen, external-playback and audio-type switches (stored under the
 * keys the settings store reads), and the playlist backup screen.
 */
class SettingsPreferenceFragment : PreferenceFragmentCompat() {

    @JvmField val purchaseOpenerLazy: Lazy<PremiumPurchaseOpener> = inject()

    private val appLanguage: AppLanguageUseCase by inject()

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.settings_preferences, rootKey)
        findPreference<ListPreference>("app_lang")?.apply {
            // Shows the stored language as the row's current value.
            value = appLanguage.language()
            // Returning true lets the ListPreference also keep the newly picked value.
            setOnPreferenceChangeListener { _, value -> setLanguage(value as String); true }
        }
        // Each click builds a new dialog fragment through its lambda.
        dialog("library_tabs") { QuaroDexDialogFragment() }
        dialog("min_duration_sec") { MinDurationSecDialogFragment() }
        dialog("hidden_folders_path") { HiddenFoldersDialogFragment() }
        dialog("crossfade_duration_sec") { CrossfadeDurationSecDialogFragment() }
        findPreference<Preference>("playlist_backup")?.setOnPreferenceClickListener {
            // parentFragmentManager holds this fragment in settings_container; addToBackStack lets
            // Back return to the settings list.
            parentFragmentManager.beginTransaction()
                .replace(R.id.settings_container, PlaylistPreferencesFragment())
                .addToBackStack(null)
                .commit()
            true
        }
    }

    private fun dialog(key: String, create: () -> DialogFragment) {
        findPreference<Preference>(key)?.setOnPreferenceClickListener {
            // The preference key is also the dialog's fragment tag.
            create().show(childFragmentManager, key)
            true
        }
    }

    /** Stores the language ("system" for the device's) and applies it: the screens recreate in it. */
    private fun setLanguage(tag: String) {
        appLanguage.setLanguage(tag)
        // Without a LocalizedApplication instance, the tag is still stored but no locale is
        // applied.
        val manager = LocalizedApplication.instance?.getLocaleManager() ?: return
        // "system" becomes a null locale; any other tag is parsed, so "pt-BR" becomes Brazilian
        // Portuguese.
        LocaleManager.setUserLocale(manager, if (tag == "system") null else Locale.forLanguageTag(tag))
    }
}

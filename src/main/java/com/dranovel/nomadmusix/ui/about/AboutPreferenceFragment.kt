/*
 * Loads the About rows from XML and fills the version row's summary from this app's package info.
 * It hands taps on terms and licences to shared listeners, each built with this fragment and 1.
 */
package com.dranovel.nomadmusix.ui.about

import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import app.prefs.actions.OpenEqualizerOrTermsListener
import app.prefs.actions.OpenSettingsOrLicensesListener
import com.dranovel.nomadmusix.R

/** The About screen's rows: the app's version, the terms page and the open source licences. */
class AboutPreferenceFragment : PreferenceFragmentCompat() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.about_preferences, rootKey)
        val context = requireContext()
        // Rows are found by their XML key; a key missing from the XML gives null, and that row is
        // then left unchanged.
        findPreference<Preference>("version")?.summary =
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        findPreference<Preference>("terms")?.onPreferenceClickListener = OpenEqualizerOrTermsListener(this, 1)
        findPreference<Preference>("licenses")?.onPreferenceClickListener = OpenSettingsOrLicensesListener(this, 1)
    }
}

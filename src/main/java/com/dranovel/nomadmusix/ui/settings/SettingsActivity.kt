package com.dranovel.nomadmusix.ui.settings

import android.os.Bundle
import android.widget.FrameLayout
import app.themed.view.ThemedMavericksActivity
import com.dranovel.nomadmusix.R

/** The settings screen opened from More: SettingsPreferenceFragment and the screens its rows open. */
class SettingsActivity : ThemedMavericksActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.settings_title)
        setContentView(FrameLayout(this).apply { id = R.id.settings_container })
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.settings_container, SettingsPreferenceFragment()).commit()
        }
    }
}

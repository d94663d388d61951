package com.dranovel.nomadmusix.ui.settings

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import app.themed.view.ThemedMavericksActivity
import com.dranovel.nomadmusix.R
import melrebex.BackupStore
import org.koin.android.ext.android.get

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

    /** The backup folder picker (BackupStore.launchPicker starts it from here) answers the backup store. */
    @Deprecated("The backup store's picker is started with startActivityForResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        get<BackupStore>().onActivityResult(requestCode, resultCode, data)
    }
}

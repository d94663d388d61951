/*
 * Shows every entry of the oss_licenses string array as one scrolling text, entries separated by a
 * blank line.
 */
package com.dranovel.nomadmusix.ui.osslicenses

import android.os.Bundle
import android.widget.ScrollView
import android.widget.TextView
import app.themed.view.ThemedMavericksActivity
import com.dranovel.nomadmusix.R

/** The open source licences: each library the app is built on with its licence. */
class OssLicensesActivity : ThemedMavericksActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.about_licenses)
        val text = TextView(this)
        // 16 dp in pixels: at density 2.0 that is 32 px on each side.
        val padding = (16 * resources.displayMetrics.density).toInt()
        text.setPadding(padding, padding, padding, padding)
        text.text = resources.getStringArray(R.array.oss_licenses).joinToString("\n\n")
        setContentView(ScrollView(this).apply { addView(text) })
    }
}

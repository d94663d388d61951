/*
 * Opens the private preferences file "dormetix_pref" and exposes it as a public field, so callers
 * read and write its keys directly.
 */
package com.dranovel.nomadmusix.prefs

import android.content.Context
import android.content.SharedPreferences
import app.preferences.DormeTixPreferences

/** DormeTixPreferences in the shared preferences file "dormetix_pref". */
class DormeTixPrefImpl(context: Context) : DormeTixPreferences {
  @JvmField
  val prefs: SharedPreferences = context.getSharedPreferences("dormetix_pref", Context.MODE_PRIVATE)
}

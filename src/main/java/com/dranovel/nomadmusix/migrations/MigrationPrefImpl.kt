/*
 * Opens the private preferences file "migration_pref" once, at construction, and exposes it as a
 * public field for migration code.
 */
package com.dranovel.nomadmusix.migrations

import android.content.Context
import android.content.SharedPreferences
import app.migration.MigrationPreferences

/** MigrationPreferences in the shared preferences file "migration_pref". */
class MigrationPrefImpl(context: Context) : MigrationPreferences {
  @JvmField
  val prefs: SharedPreferences = context.getSharedPreferences("migration_pref", Context.MODE_PRIVATE)
}

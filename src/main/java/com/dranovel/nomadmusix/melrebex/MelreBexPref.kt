package com.dranovel.nomadmusix.melrebex

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Where the playlist backup (MelreBex) is kept, in the shared preferences file "melrebex": the
 * document tree chosen on Android 11 and newer, or the folder path chosen on older releases. The
 * backup storages read and write each through its delegate with the matching entry of
 * [delegatedProperties].
 */
class MelreBexPref(context: Context) {
  private val prefs: SharedPreferences = context.getSharedPreferences("melrebex", Context.MODE_PRIVATE)

  /** The chosen document tree's URI as a string; null when none was chosen. */
  @JvmField
  val backupTreeUri: ReadWriteProperty<MelreBexPref, String?> = StringPref(KEY_BACKUP_TREE_URI)

  /** The chosen backup folder's absolute path; null when none was chosen. */
  @JvmField
  val backupFolderPath: ReadWriteProperty<MelreBexPref, String?> = StringPref(KEY_BACKUP_FOLDER_PATH)

  var treeUri: String? by backupTreeUri

  var folderPath: String? by backupFolderPath

  private inner class StringPref(private val key: String) : ReadWriteProperty<MelreBexPref, String?> {
    override fun getValue(thisRef: MelreBexPref, property: KProperty<*>): String? =
      prefs.getString(key, null)

    override fun setValue(thisRef: MelreBexPref, property: KProperty<*>, value: String?) =
      prefs.edit().putString(key, value).apply()
  }

  companion object {
    private const val KEY_BACKUP_TREE_URI = "backup_tree_uri"
    private const val KEY_BACKUP_FOLDER_PATH = "backup_folder_path"

    /** The properties in the order the storages index them: tree URI, folder path. */
    @JvmField
    val delegatedProperties: Array<KProperty<Any?>> = arrayOf(
      MelreBexPref::treeUri,
      MelreBexPref::folderPath,
    )
  }
}

/*
 * Keeps the app's flags, counters and timestamps in the private preferences file "app_pref". Each
 * getter reads one key with a default for when it was never stored (false or 0). Each setter or
 * mark method writes one key through apply(), which updates the in-memory values at once and
 * writes the file in the background. The install source alone is not stored: it is asked of the
 * package manager on every read.
 */
package com.dranovel.nomadmusix.prefs

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import app.preferences.AppPreferences

/** AppPreferences in the shared preferences file "app_pref". */
class AppPrefImpl(private val context: Context) : AppPreferences {
  private val prefs: SharedPreferences = context.getSharedPreferences("app_pref", Context.MODE_PRIVATE)

  override val isSearchHistoryDisabled: Boolean
    get() = prefs.getBoolean(KEY_SEARCH_HISTORY_DISABLED, false)

  /**
   * Clears only the search tips dismissal, so that tip can show again; every other key keeps its
   * value.
   */
  override fun reset() {
    prefs.edit().remove(KEY_SEARCH_TIPS_DISMISSED).apply()
  }

  /**
   * Uses getInstallSourceInfo from API 30 and the deprecated getInstallerPackageName below it; any
   * exception from either call is caught by runCatching and read as null.
   */
  @Suppress("DEPRECATION")
  override val installSource: String?
    get() = runCatching {
      val pm = context.packageManager
      if (Build.VERSION.SDK_INT >= 30) pm.getInstallSourceInfo(context.packageName).installingPackageName
      else pm.getInstallerPackageName(context.packageName)
    }.getOrNull()

  /**
   * Reads 0 until first set, and the same holds for the interstitial and review request times.
   */
  override var lastOpenAdShownAtMs: Long
    get() = prefs.getLong(KEY_LAST_OPEN_AD_SHOWN_AT, 0L)
    set(value) = prefs.edit().putLong(KEY_LAST_OPEN_AD_SHOWN_AT, value).apply()

  override var lastInterstitialShownAtMs: Long
    get() = prefs.getLong(KEY_LAST_INTERSTITIAL_SHOWN_AT, 0L)
    set(value) = prefs.edit().putLong(KEY_LAST_INTERSTITIAL_SHOWN_AT, value).apply()

  override fun markPromoShown() {
    prefs.edit().putBoolean(KEY_PROMO_SHOWN, true).apply()
  }

  override val isPromoShown: Boolean
    get() = prefs.getBoolean(KEY_PROMO_SHOWN, false)

  override fun markReviewRated() {
    prefs.edit().putBoolean(KEY_REVIEW_RATED, true).apply()
  }

  override val isReviewRated: Boolean
    get() = prefs.getBoolean(KEY_REVIEW_RATED, false)

  override var lastReviewRequestAtMs: Long
    get() = prefs.getLong(KEY_LAST_REVIEW_REQUEST_AT, 0L)
    set(value) = prefs.edit().putLong(KEY_LAST_REVIEW_REQUEST_AT, value).apply()

  /**
   * Starts at 0; the setter stores the value it is given, so any counting up is left to the
   * caller.
   */
  override var batteryTipShowCount: Int
    get() = prefs.getInt(KEY_BATTERY_TIP_SHOW_COUNT, 0)
    set(value) = prefs.edit().putInt(KEY_BATTERY_TIP_SHOW_COUNT, value).apply()

  /**
   * Stored as a "hidden" flag, so this value is its inverse: true until hideAddMusicTip stores
   * true.
   */
  override val isAddMusicTipShown: Boolean
    get() = !prefs.getBoolean(KEY_ADD_MUSIC_TIP_HIDDEN, false)

  override fun hideAddMusicTip() {
    prefs.edit().putBoolean(KEY_ADD_MUSIC_TIP_HIDDEN, true).apply()
  }

  /**
   * These strings are the names stored on disk; renaming one makes values already saved under the
   * old name read as their defaults.
   */
  private companion object {
    const val KEY_SEARCH_HISTORY_DISABLED = "search_history_disabled"
    const val KEY_SEARCH_TIPS_DISMISSED = "search_tips_dismissed"
    const val KEY_LAST_OPEN_AD_SHOWN_AT = "last_open_ad_shown_at_ms"
    const val KEY_LAST_INTERSTITIAL_SHOWN_AT = "last_interstitial_shown_at_ms"
    const val KEY_PROMO_SHOWN = "nomad_scan_promo_shown"
    const val KEY_REVIEW_RATED = "review_rated"
    const val KEY_ADD_MUSIC_TIP_HIDDEN = "add_music_tip_hidden"
    const val KEY_LAST_REVIEW_REQUEST_AT = "last_review_request_at_ms"
    const val KEY_BATTERY_TIP_SHOW_COUNT = "battery_tip_show_count"
  }
}

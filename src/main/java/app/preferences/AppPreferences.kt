package app.preferences

/**
 * The app's own small settings and records: whether search history is off, the search tips'
 * state, when the last app-open ad was shown, whether the scan-app promo was opened, and the
 * package that installed the app. AppPrefImpl keeps them in the app's preferences.
 */
interface AppPreferences {
  /** True when the user turned the search history off. */
  val isSearchHistoryDisabled: Boolean

  /** Shows the search tips again (clears their dismissed state). */
  fun reset()

  /** The package that installed the app, as the package manager reports it; null when unknown. */
  val installSource: String?

  /** When the last app-open ad was shown (ms since the epoch); 0 when never. */
  var lastOpenAdShownAtMs: Long

  /** Records that the scan-app promo was opened. */
  fun markPromoShown()

  /** Whether the scan-app promo was opened. */
  val isPromoShown: Boolean
}

package app.preferences

/**
 * The app's own small settings and records: whether search history is off, the search tips'
 * state, when the last app-open ad and interstitial were shown, whether the scan-app promo was opened, and the
 * package that installed the app. AppPrefImpl keeps them in the app's preferences.
 */
interface AppPreferences {
  /** True when the user turned the search history off. */
  val isSearchHistoryDisabled: Boolean

  /** Shows the search tips again (clears their dismissed state). */
  fun reset()

  /** The package that installed the app, as the package manager reports it; null when unknown. */
  val installSource: String?

  /** installSource under the name the advertising code calls. */
  fun installerPackageName(): String? = installSource

  /** When the last app-open ad was shown (ms since the epoch); 0 when never. */
  var lastOpenAdShownAtMs: Long

  /** When the last interstitial was shown (ms since the epoch); 0 when never. */
  var lastInterstitialShownAtMs: Long

  /** lastOpenAdShownAtMs under the name the launcher reads. */
  val lastLaunchAdShownAt: Long
    get() = lastOpenAdShownAtMs

  /** lastInterstitialShownAtMs under the name the launcher reads. */
  val lastInterstitialShownAt: Long
    get() = lastInterstitialShownAtMs

  /** Records that the scan-app promo was opened. */
  fun markPromoShown()

  /** Records that the user went on to rate the app (the review request's last step). */
  fun markReviewRated()

  /** Whether the user went on to rate the app. */
  val isReviewRated: Boolean

  /** When the review request was last shown (ms since the epoch); 0 when never. */
  var lastReviewRequestAtMs: Long

  /** How many times the battery tip was shown. */
  var batteryTipShowCount: Int

  /** Whether the scan-app promo was opened. */
  val isPromoShown: Boolean

  /** Whether the tracks list still shows its tip on adding music (until it is dismissed). */
  val isAddMusicTipShown: Boolean

  /** Dismisses the tracks list's tip on adding music for good. */
  fun hideAddMusicTip()
}

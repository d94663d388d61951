package usagestats

/**
 * How much the app has been used: the tracks played so far and the library's track count, as the
 * ad eligibility rules read them. UsageStatsPref keeps them in the app's preferences.
 */
interface UsageStatsStore {
  val playCount: Int

  val trackCount: Int

  /** Counts one more played track. */
  fun incrementPlayCount()

  /** Records the library's current number of tracks. */
  fun updateTrackCount(count: Int)
}

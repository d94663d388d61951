package ads

/** Starts preloading the ads shown between screens and returns what is preloading them. */
interface AdPreloader {
    fun preloadInterstitialAd(): AdHandle
}

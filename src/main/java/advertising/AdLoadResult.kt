package advertising

/** The outcome of one native ad load: the loaded ad, or the error it failed with. */
sealed class AdLoadResult {
    data class Loaded(val ad: NativeAd2) : AdLoadResult()

    data class Failed(val code: AdErrorCode) : AdLoadResult()
}

package advertising

/** Starts the ad SDK at launch; initializeAsync returns at once and the work goes on in the background. */
interface AdsManager {
    fun initializeAsync()
}

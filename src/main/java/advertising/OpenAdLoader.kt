/*
 * Loads app-open ads on request. Callers put a LoadRequest into the unlimited loadRequests channel
 * and await its deferred, and a starter launched on the main scope at construction is handed this
 * loader. processLoadJob waits for AdvertisingManager's setup, then tries up to request.attempts
 * loads. Each attempt suspends until a load callback fires, and the pause between failures grows.
 * The loaded ad, or null when every attempt failed, completes the request's deferred.
 */
package advertising

import android.app.Application
import analytics.Screens
import app.logging.forest.tagged
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.math.min

class OpenAdLoader(
    private val application: Application,
    private val advertisingManager: AdvertisingManager,
) {
    @JvmField val logger = LogRoot.tagged("OpenAdLoader")

    // Use an unlimited channel to hold all requests
    val loadRequests = Channel<LoadRequest>(Channel.UNLIMITED)

    /**
     * Shared by all requests and only ever doubled up to a cap: from 500 it goes to 1000, 2000,
     * 4000 and 8000, then stays at 10000. Later requests therefore start with the pause where
     * earlier failures left it.
     */
    private var retryDelayMs = 500L

    init {
        MainScope().launch {
            OpenAdLoaderStarter(this@OpenAdLoader).start()
        }
    }

    internal suspend fun processLoadJob(request: LoadRequest) {
        advertisingManager.awaitInitialization()

        var loadedAd: OpenAdManager.LoadedAd? = null

        // With attempts of zero or less, the loop is skipped and the deferred gets null. The i <
        // attempts check skips the pause after the last attempt.
        for (i in 1..request.attempts) {
            logger.debug("processLoadJob: Attempt $i to load ad")

            val adResponse = suspendCancellableCoroutine<OpenAdManager.LoadedAd?> { continuation ->
                val adRequest = c5.f_2(c5.f_2.a_2())

                try {
                    MobileAds.a()
                } catch (e: Throwable) {
                    // ignore
                }

                // Sent on every attempt, before the load call, so one request can log several
                // events.
                Screens.AdvertisingScreen.tracker.event("openAd")
                    .send()

                e5.a_2.b(
                    application,
                    request.adUnitId,
                    adRequest,
                    object : e5.a() {
                        override fun onAdLoaded(ad: e5.b?) {
                            val loaded = OpenAdManager.LoadedAd(ad!!, System.currentTimeMillis(), WebViewChecker(application))
                            continuation.resume(loaded)
                        }

                        override fun onAdFailedToLoad(error: LoadAdError?) {
                            logger.warn("processLoadJob: onAdFailedToLoad: $error")
                            continuation.resume(null)
                        }
                    })
            }

            if (adResponse != null) {
                loadedAd = adResponse
                break
            } else {
                logger.debug("processLoadJob: Attempt $i failed to load ad")
                if (i < request.attempts) {
                    logger.debug("processLoadJob: retry after %s ms", retryDelayMs)
                    // Non-blocking wait
                    delay(retryDelayMs)
                    // exponential backoff with cap
                    retryDelayMs = min(retryDelayMs * 2, 10000L)
                }
            }
        }

        if (loadedAd != null) logger.debug("processLoadJob: ad loaded") else logger.debug("processLoadJob: ad failed to load")
        // Completed once per request: callers awaiting the deferred resume here with the ad or
        // null.
        request.continuation.complete(loadedAd)
    }

    /** Queues a load request; the channel is unlimited, so it is always taken. */
    fun requestLoad(request: LoadRequest): Boolean = loadRequests.trySend(request).isSuccess

    class LoadRequest(
        val continuation: CompletableDeferred<OpenAdManager.LoadedAd?>,
        val adUnitId: String,
        val attempts: Int,
    )
}

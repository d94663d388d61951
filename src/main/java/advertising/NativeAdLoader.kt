/*
 * Loads AdMob native ads either at once or through a queue that runs one load at a time.
 * enqueueLoad suspends the caller, adds a job holding its continuation to a synchronized list and
 * signals an actor on the main scope. The actor drains the list in order, calls internalLoadAd,
 * then either resumes the caller or destroys an ad nobody is waiting for. After a success it waits
 * 500 ms, and after a failure it waits a growing backoff. Both public entry points first await
 * advertising manager initialization and return Unavailable while destroyed is true.
 */
package advertising

import com.google.android.gms.ads.AdListener
import analytics.Screens
import app.admob.AdMobNativeLoadFailureListener
import app.admob.AdMobNativeLoadedListener
import app.admob.ApplicationHolder
import app.remoteconfig.ConfigDefaults
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

import java.util.Collections
import kotlin.coroutines.resume
import kotlin.math.min
import kotlin.random.Random

class NativeAdLoader(
    private val advertisingManager: AdvertisingManager,
    private val contextHolder: ApplicationHolder
) {

    companion object {
        /**
         * Upper bound for the backoff. Starting at 3 s and doubling gives 3, 6, 12 … 768 s, and
         * the next doubling (1536 s) is clipped to 1200 s.
         */
        private const val ExponentialMaxInterval = 20L * 60_000L  // 20 min
        private const val ExponentialStartInterval = 3_000L  // 3 sec
        private const val TAG = "NativeAdLoader"
    }

    /**
     * Ties a request to the suspended caller, so the actor can hand the result back to it later.
     */
    private data class AdLoadJob(
        val adUnit: AdUnit,
        val tag: String,
        val loadOptions: LoadOptions,
        val continuation: CancellableContinuation<AdLoadResult>
    )

    private val scope = MainScope()

    /**
     * Synchronized because callers add to it, cancellation handlers remove from it and the actor
     * takes from its head, possibly at the same moment.
     */
    private val jobQueue = Collections.synchronizedList(mutableListOf<AdLoadJob>())

    /**
     * Shared by all queued jobs. Only the actor changes it: it is reset after any success and
     * doubled after each failure.
     */
    private var exponentialBackOffInterval = ExponentialStartInterval

    /**
     * The channel carries only wake-up signals. One signal makes the loop drain the whole list, so
     * extra signals just cause an empty pass.
     */
    private val jobActor =
        scope.actor<Unit>(capacity = 128) {
            for (item in channel) {
                LogRoot.tag(TAG).info("jobs: ${jobQueue.size} jobs")

                while (true) {
                    if (jobQueue.isEmpty()) {
                        LogRoot.tag(TAG).info("finished")
                        break
                    }

                    // A cancellation can remove the last job between the isEmpty check and this
                    // call. removeAt then throws, and the null result sends the loop back to the
                    // check.
                    val job = try {
                        jobQueue.removeAt(0)
                    } catch (e: Throwable) {
                        null
                    }

                    if (job == null) {
                        continue
                    }

                    LogRoot.tag(TAG).info("Loading ad...")

                    val adResult = try {
                        internalLoadAd(job.adUnit, job.tag, job.loadOptions)
                    } catch (e: Throwable) {
                        AdLoadResult.Failed(AdErrorCode.Unknown)
                    }

                    // If the caller was cancelled, the loaded ad has no owner left, so it is
                    // destroyed here rather than leaked.
                    if (job.continuation.isActive) {
                        job.continuation.resume(adResult)
                    } else if (adResult is AdLoadResult.Loaded) {
                        LogRoot.tag(TAG)
                            .info("Continuation is not active, destroying the ad...")
                        adResult.ad.destroy()
                    }

                    // The delay runs even when the caller is gone, so cancelled jobs still count
                    // toward the pacing.
                    if (adResult is AdLoadResult.Loaded) {
                        LogRoot.tag(TAG).info("Ad loaded")
                        exponentialBackOffInterval = ExponentialStartInterval
                        delay(500L)
                    } else {
                        LogRoot.tag(TAG)
                            .info("Failed to load ad: retry after $exponentialBackOffInterval ms")
                        delay(exponentialBackOffInterval)
                        exponentialBackOffInterval =
                            min(exponentialBackOffInterval * 2, ExponentialMaxInterval)
                    }

                    // wait while loading is paused
                    while (paused) {
                        // Polls with up to 99 ms of jitter until paused is cleared.
                        delay(Random.nextLong(100L))
                    }
                }
            }
            LogRoot.tag(TAG).info("job actor closed")
        }

    private var destroyed = false

    /**
     * Checked only after a job and its delay finish, so setting it never interrupts a load already
     * in progress.
     */
    var paused = false

    private suspend fun internalLoadAd(
        adUnit: AdUnit,
        tag: String,
        loadOptions: LoadOptions
    ): AdLoadResult {
        // Fails fast, before any loader or analytics event is created.
        if (!advertisingManager.canShowAds) {
            LogRoot.tag(TAG).info("internalLoadAd: ad is unavailable")
            return AdLoadResult.Failed(AdErrorCode.Unavailable)
        }
        LogRoot.tag(TAG).info("internalLoadAd: loading ad...")

        val debugAnalytics = ConfigDefaults.debugNativeAd.value

        if (debugAnalytics) {
            Screens.AdvertisingScreen.instance.start("nativeAd").send()
        }

        // Suspends until one of the two listeners, which both receive outerContinuation, resumes
        // it with the outcome.
        val adResult = suspendCancellableCoroutine<AdLoadResult> { outerContinuation ->

            val videoOptions = VideoOptions.Builder().build()

            val builder = AdLoader.Builder(contextHolder.application, adUnit.adMobUnitId).apply {
                withNativeAdOptions(
                    NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
                )
                forNativeAd(AdMobNativeLoadedListener(outerContinuation, tag))
            }

            builder.withAdListener(AdMobNativeLoadFailureListener(tag, outerContinuation, contextHolder))

            val adLoader = builder.build()

            val adRequest = AdRequest.Builder().build()

            adLoader.loadAd(adRequest)
        }

        // Debug analytics pair each start event with a done event or a fail event that carries the
        // error code.
        if (debugAnalytics) {
            if (adResult is AdLoadResult.Loaded) {
                Screens.AdvertisingScreen.instance.done("nativeAd").send()
            } else if (adResult is AdLoadResult.Failed) {
                Screens.AdvertisingScreen.instance
                    .fail("nativeAd")
                    .param("code", adResult.code.code.toString())
                    .send()
            }
        }

        LogRoot.tag(TAG).info("internalLoadAd: adResult: $adResult")

        return adResult
    }

    /**
     * Skips the queue, the backoff and the pause flag, so concurrent calls load in parallel.
     */
    suspend fun loadAd(adUnit: AdUnit, tag: String, loadOptions: LoadOptions): AdLoadResult =
        if (destroyed) {
            AdLoadResult.Failed(AdErrorCode.Unavailable)
        } else {
            advertisingManager.awaitInitialization()
            internalLoadAd(adUnit, tag, loadOptions)
        }

    suspend fun enqueueLoad(
        adUnit: AdUnit,
        tag: String,
        loadOptions: LoadOptions
    ): AdLoadResult =
        if (destroyed) {
            AdLoadResult.Failed(AdErrorCode.Unavailable)
        } else {
            advertisingManager.awaitInitialization()
            suspendCancellableCoroutine { outerContinuation ->
                LogRoot.tag(TAG).info("Adding a new job")

                val job = AdLoadJob(adUnit, tag, loadOptions, outerContinuation)
                jobQueue.add(job)
                // Drops the job if the caller cancels before the actor takes it. If the actor
                // already holds it, the isActive check there handles the result.
                outerContinuation.invokeOnCancellation {
                    try {
                        jobQueue.remove(job)
                    } catch (e: Throwable) {
                        // in case of any concurrency collision
                        LogRoot.tag(TAG).info("Failed to remove the job from queue, ex=$e")
                    }
                }

                // Does not suspend. If the buffer is full, signals are already pending, so the new
                // job will still be picked up.
                jobActor.trySend(Unit)
            }
        }
}

/*
 * Keeps a pool of preloaded native ads filled in the background and hands them out to ad slots. A
 * load loop on an IO scope tops up a concurrent queue to poolSize, spacing successful loads at
 * least loadIntervalMs apart, while getAd polls that queue until an ad appears. updateLoadJob
 * starts or cancels the loop from isResumed and isPremium, so both must be updated before calling
 * it. isLoaded turns true after the first finished load attempt.
 */
package advertising

import android.os.SystemClock
import app.logging.LogRoot
import app.logging.forest.tagged
import kotlin.math.max
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import premium.IsPremiumPurchasedUseCase
import java.util.concurrent.ConcurrentLinkedQueue

/** NativeAdManager impl */
public class NativeAdManagerImpl(
  private val context: AdUnit,
  private val adLoader: NativeAdLoader,
  internal val isPremiumPurchasedUseCase: IsPremiumPurchasedUseCase,
  private val poolSize: Int,
  private val loadIntervalMs: Long,
) : NativeAdManager {

  private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
  private val logger = LogRoot.forest.tagged("NewNativeAdManager")

  private val isLoadedState = MutableStateFlow(value = false)

  private val adQueue = ConcurrentLinkedQueue<NativeAd2>()

  /**
   * Starting far in the past makes the first wait zero: at uptime 5000 with a 30000 ms interval,
   * 30000 - (5000 + 100000) is negative and max clamps it to 0.
   */
  private var lastLoadTimeMs: Long = -100_000

  private var loadJob: Job? = null
  private var isDestroyed = false
  private var isResumed = false
  internal var isPremium = isPremiumPurchasedUseCase()

  init {
    // Follow premium state changes so the load job can be started or stopped
    scope.launch {
      initCoroutine()
    }

    if (!isDestroyed) {
      logger.i("resumeLoading")
      isResumed = true
      updateLoadJob()
    }
  }

  private suspend fun runAdLoadLoop() {
    logger.i("adLoadLoop")
    while (true) {
      // When the pool is full, nothing loads and only the jittered pause below runs.
      if (adQueue.size < poolSize) {
        // Example: interval 10000, last success at 4000, now 7000 gives 10000 - 3000 = 7000 ms of
        // waiting.
        val waitTime =
          max(loadIntervalMs - (SystemClock.elapsedRealtime() - lastLoadTimeMs), 0L)
        logger.d("adLoadLoop: waiting %s ms", waitTime)
        delay(waitTime)
        val result =
          adLoader.loadAd(adUnit = context, tag = "NewNativeAdManager", loadOptions = defaultOptions)
        // Set after any attempt, including failed ones.
        isLoadedState.value = true
        logger.d("adLoadLoop: ad: %s", result)
        if (result is AdLoadResult.Loaded) {
          // Only successes move the timestamp, so after a failure the next attempt waits only for
          // the jitter.
          lastLoadTimeMs = SystemClock.elapsedRealtime()
          adQueue.offer(result.ad)
        }
      }
      // A random 0 to 49 ms pause keeps the loop from spinning while the pool is full.
      delay(Random.nextLong(50))
    }
  }

  override fun buildAdSlot(slotId: String): NativeAdSlot? {
    if (isDestroyed) return null
    logger.i("buildAdSlot: %s", slotId)
    return NativeAdSlotImpl(slotId = slotId, nativeAdManager = this)
  }

  /** entry point for [NativeAdSlotImpl] */
  suspend fun getAd(): NativeAd2? {
    // The destroyed check runs only on entry; after that the loop polls every 50 ms until an ad
    // arrives or the caller is cancelled.
    if (isDestroyed) return null
    while (true) {
      val ad = adQueue.poll()
      if (ad == null) {
        delay(50)
      } else {
        logger.d("getAd: returns %s", ad)
        return ad
      }
    }
  }

  /**
   * Serializes the read-compare-replace of loadJob between callers on different threads.
   */
  @Synchronized
  internal fun updateLoadJob() {
    if (isDestroyed) return

    val loadJobShouldBeRunning = isResumed && !isPremium
    val loadJobIsRunning = loadJob?.isActive == true

    // Leaves a running loop untouched when nothing changed, so it is not restarted.
    if (loadJobShouldBeRunning == loadJobIsRunning) return

    logger.d("updateLoadJob: %s -> %s", loadJobIsRunning, loadJobShouldBeRunning)

    loadJob?.cancel()
    loadJob = null

    if (loadJobShouldBeRunning) {
      loadJob = scope.launch { runAdLoadLoop() }
    }
  }

  override val isLoaded: StateFlow<Boolean>
    get() = isLoadedState.asStateFlow()

  private companion object {
    val defaultOptions = LoadOptions(initialAttempt = false)
  }
}

/*
 * Shows one native ad at a time for one placement and rotates it while any registered view is
 * visible. It starts with a randomly chosen built-in ad and auto-refresh enabled. The refresh loop
 * runs on the main scope only while hasVisibleViews and isAutoRefreshEnabled are both true. Each
 * cycle waits out the configured refresh interval, takes an ad from the manager's getAd and swaps
 * it in. The replaced ad is destroyed.
 */
package advertising

import android.os.SystemClock
import android.view.View
import android.widget.FrameLayout
import app.logging.LogRoot
import app.logging.forest.tagged
import app.remoteconfig.ConfigDefaults
import kotlin.math.max
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.WeakHashMap

public class NativeAdSlotImpl
internal constructor(
  slotId: String,
  private val nativeAdManager: NativeAdManagerImpl,
) : NativeAdSlot {

  private val logger = LogRoot.forest.tagged("AdSlot[$slotId]")

  private val activeAdState = MutableStateFlow<NativeAd2?>(value = null)
  // Weak keys let collected views drop out, but hasVisibleViews is recomputed only on register and
  // unregister.
  private val visibleViews = WeakHashMap<View, Boolean>()

  private var autoRefreshJob: Job? = null
  private var isDestroyed = false
  private var isAutoRefreshEnabled = false
  private var hasVisibleViews = false

  // With a refresh interval of 30000 ms or less, the first refresh waits nothing.
  private var lastRefreshMs: Long = -30_000

  init {
    // scope is declared below and is not initialized yet; this works only because no views are
    // registered, so updateAutoRefreshJob launches nothing here.
    setActiveAd(createRandomAd())
    setAutoRefreshEnabled(true)
  }

  override fun setAutoRefreshEnabled(enabled: Boolean) {
    if (isDestroyed) return
    logger.d("setAutoRefreshEnabled: %s", enabled)
    isAutoRefreshEnabled = enabled
    updateAutoRefreshJob()
  }

  override val activeAd: StateFlow<NativeAd2?>
    get() = activeAdState.asStateFlow()

  private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

  override fun registerVisibleView(layout: FrameLayout) {
    logger.d("registerVisibleView: %s", layout)
    visibleViews[layout] = true
    refreshVisibleState()
    updateAutoRefreshJob()
  }

  override fun unregisterVisibleView(layout: FrameLayout) {
    logger.d("unregisterVisibleView: %s", layout)
    visibleViews.remove(layout)
    refreshVisibleState()
    updateAutoRefreshJob()
  }

  override fun destroy() {
    if (isDestroyed) return
    logger.d("destroy")
    // Refresh stops before the ad is cleared, so the loop cannot swap another ad in afterwards;
    // isDestroyed is set last because setAutoRefreshEnabled returns early once it is true.
    setAutoRefreshEnabled(false)
    setActiveAd(null)
    scope.cancel()
    isDestroyed = true
  }

  private fun refreshVisibleState() {
    val oldValue = hasVisibleViews
    val newValue = visibleViews.isNotEmpty()
    if (oldValue == newValue) return
    logger.d("refreshVisibleState: %s -> %s", oldValue, newValue)
    hasVisibleViews = newValue
  }

  private fun setActiveAd(ad: NativeAd2?) {
    val oldAd = activeAdState.value
    logger.d("setActiveAd: %s -> %s", oldAd, ad)
    // Re-setting the same ad is a no-op, so an ad still on display is never destroyed.
    if (oldAd == ad) return
    activeAdState.value = ad
    // The old ad is destroyed only after collectors can see the new one.
    oldAd?.destroy()
  }

  private fun updateAutoRefreshJob() {
    val shouldRunJob = hasVisibleViews && isAutoRefreshEnabled
    val isRunningJob = autoRefreshJob?.isActive == true

    if (isRunningJob == shouldRunJob) return

    logger.d("updateAutoRefreshJob: %s -> %s", isRunningJob, shouldRunJob)

    autoRefreshJob?.cancel()
    autoRefreshJob = null

    if (shouldRunJob) {
      autoRefreshJob = scope.launch { autoRefreshLoop() }
    }
  }

  private suspend fun autoRefreshLoop() {
    logger.d("autoRefreshLoop")
    waitForNextRefresh()
    logger.d("calling getAd")
    var ad = nativeAdManager.getAd()
    while (true) {
      // A null from getAd, returned when the manager is destroyed, is replaced by a random
      // built-in ad.
      val nonNullAd = ad ?: createRandomAd()
      logger.d("autoRefresh: got ad %s", nonNullAd)
      // Recorded before publishing so the next wait counts from this swap.
      lastRefreshMs = SystemClock.elapsedRealtime()
      setActiveAd(nonNullAd)
      // Keeps at least 100 ms between swaps even when the configured interval is zero.
      delay(100)
      waitForNextRefresh()
      logger.d("calling getAd")
      ad = nativeAdManager.getAd()
    }
  }

  private suspend fun waitForNextRefresh() {
    // Example: interval 60000, last refresh at 10000, now 40000 gives 60000 - 30000 = 30000 ms.
    val delayTime =
      max(0L, ConfigDefaults.nativeAdRefreshIntervalMs.value - (SystemClock.elapsedRealtime() - lastRefreshMs))
    logger.d("autoRefresh: waiting %s ms", delayTime)
    delay(delayTime)
  }

  private fun createRandomAd(): NativeAd2 =
    when (Random.nextInt(6)) {
      0 -> OursAd1()
      1 -> OursAd2()
      2 -> HouseAdConfig()
      3 -> ScanAppAd1()
      4 -> ScanAppAd2()
      else -> ScanAppAd3()
    }
}

package advertising

import android.widget.FrameLayout
import kotlinx.coroutines.flow.StateFlow

/**
 * One place native ads are shown, refreshing its ad while one of its views is visible: activeAd
 * is the ad to show now.
 */
interface NativeAdSlot {
    val activeAd: StateFlow<NativeAd2?>

    fun setAutoRefreshEnabled(enabled: Boolean)

    fun registerVisibleView(layout: FrameLayout)

    fun unregisterVisibleView(layout: FrameLayout)

    fun destroy()
}

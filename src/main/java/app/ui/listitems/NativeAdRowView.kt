package app.ui.listitems

import advertising.AdItem
import advertising.AdItemBase
import advertising.NativeAdSlot
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.dranovel.nomadmusix.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * A list's native-ad row (SetPositionAction's view): it shows its ad slot's active ad while bound
 * and on screen; a house ad (AdItem) in its AdItemView, whose tap goes to the row's fallback-ad
 * click. A network ad is not drawn in it (none loads under the ad stand-in).
 */
class NativeAdRowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val adItemView: AdItemView get() = findViewById(R.id.ad_item_view)
    private var slot: NativeAdSlot? = null
    private var scope: CoroutineScope? = null

    /** Shows [slot]'s ads (none for null); a tap on a house ad calls [onHouseAdClick]. */
    fun show(slot: NativeAdSlot?, onHouseAdClick: ((Any) -> Unit)?) {
        this.slot = slot
        adItemView.onItemClick = onHouseAdClick?.let { click -> nb.l_2<AdItem, Unit> { click(it) } }
        adItemView.setItem(slot?.activeAd?.value as? AdItemBase)
        if (isAttachedToWindow) follow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        follow()
    }

    override fun onDetachedFromWindow() {
        scope?.cancel()
        scope = null
        super.onDetachedFromWindow()
    }

    private fun follow() {
        scope?.cancel()
        val activeAd = slot?.activeAd
        scope = activeAd?.let { ads -> MainScope().also { it.launch { ads.collect { ad -> adItemView.setItem(ad as? AdItemBase) } } } }
    }
}

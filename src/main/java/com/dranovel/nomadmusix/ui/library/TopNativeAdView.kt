package com.dranovel.nomadmusix.ui.library

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.dranovel.nomadmusix.ui.shared.advertising.AdSlot

/**
 * The library screen's top area for a native ad (or the premium offer in its place). It stays
 * hidden until an ad is shown in it; clickAction runs when it or its button is tapped.
 */
class TopNativeAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), Qb.a_2 {

    /** Run when the view or its action button is tapped; null ignores taps. */
    @JvmField
    var clickAction: (() -> Unit)? = null

    override fun getKoin(): Pb.b_2 = Qb.a_2.a_3.a(this)

    /** Drops the ad shown here, if any. */
    fun destroyAd() {
        removeAllViews()
    }

    /** destroyAd, under the name the folder screen's coroutine calls. */
    fun destroy() = destroyAd()

    /** The slot whose ad this view shows (a screen's FragmentAdViewModel). */
    private var slot: AdSlot? = null

    private var onAdImpression: (() -> Unit)? = null
    private var onFallbackAdClick: (() -> Unit)? = null

    fun setAdSlot(slot: AdSlot) {
        this.slot = slot
    }

    /** Run when an ad is shown here. */
    fun setOnAdImpression(listener: () -> Unit) {
        onAdImpression = listener
    }

    /** Run when the ad is tapped. */
    fun setOnAdClick(listener: () -> Unit) {
        clickAction = listener
    }

    /** Run when the offer shown in place of an ad is tapped. */
    fun setOnFallbackAdClick(listener: () -> Unit) {
        onFallbackAdClick = listener
    }
}

package com.dranovel.nomadmusix.ui.library

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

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
}

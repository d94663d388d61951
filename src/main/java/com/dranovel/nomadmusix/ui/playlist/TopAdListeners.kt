package com.dranovel.nomadmusix.ui.playlist

import analytics.AnalyticsEvents
import playlist.PremiumUpgradeAction

/** An ad was shown in the playlist screen's top area. */
object TopAdImpressionListener : () -> Unit {
    override fun invoke() = AnalyticsEvents.PlaylistScreen.category.impression("topAd").send()
}

/** The ad in the playlist screen's top area was tapped. */
object TopAdClickListener : () -> Unit {
    override fun invoke() = AnalyticsEvents.PlaylistScreen.category.click("topAd").send()
}

/** The premium offer shown in the top area in place of an ad was tapped: it opens the purchase screen (PremiumUpgradeAction). */
class TopAdFallbackClickListener(private val fragment: PlaylistFragment) : () -> Unit {
    override fun invoke() {
        PremiumUpgradeAction(fragment).invoke()
    }
}

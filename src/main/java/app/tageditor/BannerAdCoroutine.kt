package app.tageditor

import com.dranovel.nomadmusix.ui.tageditor.TagEditorActivity
import kotlinx.coroutines.CoroutineScope

/** Waits until the ads are initialized, then loads the tag editor's banner ad. */
class BannerAdCoroutine(val activity: TagEditorActivity) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until ad initialization completes, so the load never starts early; with no banner
     * view, nothing loads.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.advertisingManager.awaitInitialization()
        activity.bannerAdView?.loadAd()
    }
}

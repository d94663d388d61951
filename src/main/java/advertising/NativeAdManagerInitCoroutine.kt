/*
 * Copies each premium-status emission into isPremium and calls updateLoadJob, cancelling any
 * unfinished previous call.
 */
package advertising

import kotlinx.coroutines.flow.collectLatest

internal suspend fun NativeAdManagerImpl.initCoroutine() {
    isPremiumPurchasedUseCase.observe()
        .collectLatest { isPremium ->
            this@initCoroutine.isPremium = isPremium
            updateLoadJob()
        }
}

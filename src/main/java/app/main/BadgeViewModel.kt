/*
 * Mirrors whether the Purchasing badge is active into BadgeState.isPurchasingActive. The companion
 * factory gets its dependencies from Koin through the hosting activity, and init then gets or
 * creates the shared badge flow and copies every value into state while viewModelScope lives.
 */
package app.main

import app.badge.BadgeManager
import app.badge.BadgeType
import app.usecase.AutoDismissBadgesUseCase
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class BadgeViewModel(
    initialState: BadgeState,
    private val badgeManager: BadgeManager,
    private val autoDismissBadgesUseCase: AutoDismissBadgesUseCase,
) : MavericksViewModel<BadgeState>(initialState) {

    companion object : MavericksViewModelFactory<BadgeViewModel, BadgeState> {
        override fun create(viewModelContext: ViewModelContext, state: BadgeState): BadgeViewModel {
            val activity = viewModelContext.activity
            // Delegates resolve lazily, so Koin lookups happen only when the constructor call
            // reads them.
            val badgeManager: BadgeManager by activity.inject()
            val autoDismissBadgesUseCase: AutoDismissBadgesUseCase by activity.inject()
            return BadgeViewModel(state, badgeManager, autoDismissBadgesUseCase)
        }
    }

    init {
        viewModelScope.launch {
            // Flows are cached per badge type and seeded with the stored value
            val purchasingBadgeFlow = badgeManager.badgeFlows.getOrPut(BadgeType.Purchasing) {
                // The stored value is read only when no flow is cached yet, and the new flow is
                // shared through badgeFlows.
                MutableStateFlow(badgeManager.badgeStore.isBadgeActive(BadgeType.Purchasing))
            }
            // A StateFlow emits its current value first, so state is set at once and then on each
            // change.
            purchasingBadgeFlow.asStateFlow()
                .collectLatest { isBadgeEnabled -> setState { copy(isPurchasingActive = isBadgeEnabled) } }
        }
    }
}

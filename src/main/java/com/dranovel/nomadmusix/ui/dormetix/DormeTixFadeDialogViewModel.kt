/*
 * Holds the fade dialog's state: the premium flag and the fade-in and fade-out durations. The
 * factory seeds the state from the fragment arguments and the premium manager's current value. The
 * view model then keeps the flag current by collecting the manager's flow.
 */
package com.dranovel.nomadmusix.ui.dormetix

import base.BaseViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import premium.PremiumManager
import state.AudioCutterFadeState

class DormeTixFadeDialogViewModel(
  initialState: AudioCutterFadeState,
  isPremiumPurchasedFlow: Flow<Boolean>
) : BaseViewModel<AudioCutterFadeState>(initialState) {

  init {
    // Collection runs in viewModelScope, so it stops when the view model is cleared. Each
    // emission, including a repeat of the seeded value, replaces only the premium flag.
    viewModelScope.launch {
      isPremiumPurchasedFlow.collect {
        setState { copy(isPremiumPurchased = it) }
      }
    }
  }

  companion object : MavericksViewModelFactory<DormeTixFadeDialogViewModel, AudioCutterFadeState> {
    @JvmStatic
    override fun create(viewModelContext: ViewModelContext, state: AudioCutterFadeState): DormeTixFadeDialogViewModel {
      // The fragment must pass DormeTixFadeDialogFragment.Arguments, or this cast throws.
      val args = viewModelContext.args as DormeTixFadeDialogFragment.Arguments
      val premium by viewModelContext.activity.inject<PremiumManager>()

      val isPremiumPurchased = premium.isPremiumPurchased

      return DormeTixFadeDialogViewModel(
        initialState = AudioCutterFadeState(
          isPremiumPurchased = isPremiumPurchased,
          fadeInDuration = args.fadeInDuration,
          fadeOutDuration = args.fadeOutDuration
        ),
        isPremiumPurchasedFlow = premium.isPremiumPurchasedFlow
      )
    }
  }
}

package crossfade

import app.settings2.AppPrefs
import app.viewmodel.BaseViewModel
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import org.koin.android.ext.android.get

/** The crossfade duration dialog's state: the seconds shown, starting at the saved setting. */
data class CrossfadeDurationState(@JvmField val durationSec: Int = 0) : MavericksState

/** The crossfade duration dialog: the seconds being picked; OK writes them to prefs. */
class CrossfadeDurationViewModel(
    initialState: CrossfadeDurationState,
    @JvmField val prefs: AppPrefs,
) : BaseViewModel<CrossfadeDurationState>(initialState) {

    /** The seconds picked, kept within 0..MAX_SEC. */
    fun setDurationSec(durationSec: Int) = setState { copy(durationSec = durationSec.coerceIn(0, MAX_SEC)) }

    companion object : MavericksViewModelFactory<CrossfadeDurationViewModel, CrossfadeDurationState> {
        @JvmField val companion: Companion = this

        /** The longest crossfade the dialog offers, in seconds. */
        const val MAX_SEC = 12

        override fun initialState(viewModelContext: ViewModelContext): CrossfadeDurationState =
            CrossfadeDurationState(viewModelContext.activity.get<AppPrefs>().crossfadeDurationSec.value ?: 0)

        override fun create(viewModelContext: ViewModelContext, state: CrossfadeDurationState): CrossfadeDurationViewModel =
            CrossfadeDurationViewModel(state, viewModelContext.activity.get())
    }
}

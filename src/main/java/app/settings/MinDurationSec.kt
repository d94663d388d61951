package app.settings

import app.viewmodel.BaseViewModel
import appsettings.MediaDatabaseSettingsUseCase
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import org.koin.android.ext.android.get

/** The minimum track duration dialog's state: the seconds shown, starting at the saved setting. */
data class MinDurationSecState(@JvmField val seconds: Int = 0) : MavericksState

/** The minimum track duration dialog: the seconds being picked; OK saves them through [settings]. */
class MinDurationSecViewModel(
    initialState: MinDurationSecState,
    @JvmField val settings: MediaDatabaseSettingsUseCase,
) : BaseViewModel<MinDurationSecState>(initialState) {

    /** The seconds picked, kept within 0..MAX_SEC. */
    fun setSeconds(seconds: Int) = setState { copy(seconds = seconds.coerceIn(0, MAX_SEC)) }

    companion object : MavericksViewModelFactory<MinDurationSecViewModel, MinDurationSecState> {
        /** The longest minimum the dialog offers, in seconds. */
        const val MAX_SEC = 120

        override fun initialState(viewModelContext: ViewModelContext): MinDurationSecState =
            MinDurationSecState(viewModelContext.activity.get<MediaDatabaseSettingsUseCase>().minDurationSec())

        override fun create(viewModelContext: ViewModelContext, state: MinDurationSecState): MinDurationSecViewModel =
            MinDurationSecViewModel(state, viewModelContext.activity.get())
    }
}

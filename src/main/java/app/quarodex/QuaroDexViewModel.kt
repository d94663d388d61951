package app.quarodex

import app.settings.LibrarySettingsRepository
import app.settings2.AppPrefs
import app.settings2.LibraryTab
import app.viewmodel.BaseViewModel
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import org.koin.android.ext.android.get

/**
 * The library-tab settings (QuaroDex) being edited: the stored order, the order as the user has
 * dragged it (null until then), the visible tabs, and whether anything changed.
 */
data class QuaroDexState(
    @JvmField val tabOrder: List<LibraryTab> = LibrarySettingsRepository.DEFAULT_TAB_ORDER,
    @JvmField val visibleTabs: Set<LibraryTab> = LibraryTab.values().toSet(),
    @JvmField val editedTabOrder: List<LibraryTab>? = null,
    @JvmField val isModified: Boolean = false,
) : MavericksState

/** Edits the library tabs' order and visibility; OK saves them (ControllerStateHandler kind 0). */
class QuaroDexViewModel(
    initialState: QuaroDexState,
    @JvmField val settingsRepository: LibrarySettingsRepository,
) : BaseViewModel<QuaroDexState>(initialState) {

    /** Moves tab to the place to, in the order being edited. */
    fun moveTab(tab: LibraryTab, to: Int) = setState {
        val order = (editedTabOrder ?: tabOrder).toMutableList()
        if (to !in order.indices || !order.remove(tab)) return@setState this
        order.add(to, tab)
        copy(editedTabOrder = order, isModified = true)
    }

    /** The drag ended: the order as dragged becomes the tabs' order, which OK saves. */
    fun finishMove() = setState { copy(tabOrder = editedTabOrder ?: tabOrder, editedTabOrder = null) }

    companion object : MavericksViewModelFactory<QuaroDexViewModel, QuaroDexState> {
        override fun initialState(viewModelContext: ViewModelContext): QuaroDexState {
            val store = repository(viewModelContext).store
            val order = store.tabOrder().value
            return QuaroDexState(
                tabOrder = order + LibrarySettingsRepository.DEFAULT_TAB_ORDER.filter { it !in order },
                visibleTabs = store.visibleTabs().value,
            )
        }

        override fun create(viewModelContext: ViewModelContext, state: QuaroDexState): QuaroDexViewModel =
            QuaroDexViewModel(state, repository(viewModelContext))

        private fun repository(viewModelContext: ViewModelContext) =
            LibrarySettingsRepository(viewModelContext.activity.get<AppPrefs>())
    }
}

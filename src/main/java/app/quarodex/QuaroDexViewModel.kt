package app.quarodex

import app.menu.actions.ViewModelStateLambda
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

    /** Shows tab if hidden, hides it if shown. */
    fun toggleTab(tab: LibraryTab) = setState { ViewModelStateLambda(3, tab).invoke(this) as QuaroDexState }

    /** Moves the tab at from to to, in the order being edited. */
    fun moveTab(from: Int, to: Int) = setState {
        val order = (editedTabOrder ?: tabOrder).toMutableList()
        if (from !in order.indices || to !in order.indices) return@setState this
        order.add(to, order.removeAt(from))
        copy(editedTabOrder = order, isModified = true)
    }

    /** Writes the edited order and visible tabs to the settings. */
    fun save() {
        val handler = ControllerStateHandler(0, this)
        withState { handler.a(it) }
    }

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

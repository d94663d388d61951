package app.library.glue

import app.settings.LibrarySettingsRepository
import app.settings2.AppPrefs
import app.settings2.LibraryTab
import app.viewmodel.BaseViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

/**
 * The library screen's view model: the visible tabs in the order the tab settings keep (live), and
 * the tab last shown, which the screen opens on.
 */
class LibraryViewModel(
    initialState: LibraryState,
    private val appPrefs: AppPrefs,
) : BaseViewModel<LibraryState>(initialState) {

    init {
        viewModelScope.launch {
            combine(appPrefs.libraryTabOrder.asFlow(), appPrefs.disabledLibraryTabs.asFlow()) { _, _ -> tabOrder(appPrefs) }
                .collect { order -> setState { copy(tabOrder = order) } }
        }
    }

    /** The tab now shown; it is kept as the one the screen opens on next time. */
    fun setActiveTab(tab: LibraryTab) {
        @Suppress("UNCHECKED_CAST")
        appPrefs.lastActiveTab.update(TabFromItem(tab) as (LibraryTab) -> LibraryTab)
        setState { copy(lastActiveTab = tab) }
    }

    companion object : MavericksViewModelFactory<LibraryViewModel, LibraryState> {
        /** The visible tabs in the stored order (the default order while none is stored). */
        private fun tabOrder(appPrefs: AppPrefs): List<LibraryTab> {
            val order = appPrefs.libraryTabOrder.value.ifEmpty { LibrarySettingsRepository.DEFAULT_TAB_ORDER }
            // Tabs missing from a stored order (none should be) go after it in the default order.
            val complete = order + LibrarySettingsRepository.DEFAULT_TAB_ORDER.filter { it !in order }
            val disabled = appPrefs.disabledLibraryTabs.value
            return complete.filter { it !in disabled }
        }

        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: LibraryState): LibraryViewModel {
            val appPrefs = viewModelContext.activity.get<AppPrefs>()
            return LibraryViewModel(
                state.copy(lastActiveTab = appPrefs.lastActiveTab.value, tabOrder = tabOrder(appPrefs)),
                appPrefs,
            )
        }
    }
}


package app.settings

import app.settings2.AppPrefs
import app.settings2.LibraryTab
import app.settings2.Pref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The library tabs' settings as the tab settings screen (QuaroDex) edits them: their order and
 * which are visible. Both are kept in AppPrefs (the order, and the disabled tabs the visible set
 * is the complement of).
 */
class LibrarySettingsRepository(appPrefs: AppPrefs) {
  @JvmField val store = Store(appPrefs)

  class Store(private val prefs: AppPrefs) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private val visible: Pref<Set<LibraryTab>> by lazy { VisibleTabsPref(prefs.disabledLibraryTabs, scope) }

    /** The tabs' order; an empty list means the default order. */
    fun tabOrder(): Pref<List<LibraryTab>> = prefs.libraryTabOrder

    /** The visible tabs: every tab that is not disabled. */
    fun visibleTabs(): Pref<Set<LibraryTab>> = visible
  }

  /** The visible tabs as a view of the disabled ones: writing it stores the tabs left out. */
  private class VisibleTabsPref(
    private val disabled: Pref<Set<LibraryTab>>,
    scope: CoroutineScope,
  ) : Pref<Set<LibraryTab>> {
    @Suppress("UNCHECKED_CAST")
    private val flow: StateFlow<Set<LibraryTab>> =
      (disabled.asFlow() as StateFlow<Set<LibraryTab>>).map { ALL - it }
        .stateIn(scope, SharingStarted.Eagerly, ALL - disabled.value)

    override fun asFlow(): StateFlow<*> = flow

    override fun getValue(): Set<LibraryTab> = ALL - disabled.value

    override fun update(function1: Function1<in Set<LibraryTab>, out Set<LibraryTab>>) {
      disabled.update { current -> ALL - function1.invoke(ALL - current) }
    }
  }

  companion object {
    /** Every tab in its default order. */
    @JvmField val DEFAULT_TAB_ORDER: List<LibraryTab> = LibraryTab.entries.toList()

    private val ALL: Set<LibraryTab> = LibraryTab.entries.toSet()
  }
}

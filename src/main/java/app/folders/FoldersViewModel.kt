/*
 * Holds the folders screen state and keeps a sorted folder list in step with the loaded folders,
 * the chosen sort order and the locale. The factory builds the first state from the current folder
 * load, stored preferences and a sort order read from the sort order store, sorting it at once
 * when the load succeeded. After construction, coroutines feed folder results, hidden paths and
 * locale events into state, while state subscriptions recompute the sorted list and react to
 * hidden-folder changes. Selection and edit-mode queries read a snapshot of state through
 * withState, and the view binds to four state properties for its toolbar.
 */
package app.folders

import androidx.lifecycle.LifecycleOwner
import app.base.BaseViewModel
import app.collation.CollatorHolder
import app.collections.SortMemoizer
import app.editable.EditToolbarUpdater
import app.editable.EditableState
import app.localmedia.LocalMediaDatabase
import app.localmedia.MusicLibrary
import app.localmedia.SetSortOrderUseCase
import app.mediadatabase.AlbumSortOrder
import app.mediadatabase.AlbumSortOrders
import app.mediadatabase.Folder
import app.mediadatabase.SortOrder
import app.menu.actions.ViewModelStateLambda
import app.reducers.HiddenFolderPathsReducer
import app.result.Result
import app.result.ResultOk
import app.settings2.AppPrefs
import app.subscriptions.subscribeState
import app.viewmodel.ViewModelContext
import app.viewmodel.ViewModelFactory
import app.viewmodel.ViewStateScheduler
import app.viewmodel.withState
import com.google.android.gms.internal.play_billing.s0_2
import com.dranovel.nomadmusix.prefs.UserPrefs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class FoldersViewModel(
  initialState: FoldersState,
  private val appLocaleManager: CollatorHolder,
  val userCustomPref: UserPrefs,
  private val appSettings: AppPrefs,
  private val localFoldersFlow: Flow<Result<List<Folder>, Throwable>>,
  private val setSortOrderUseCase: SetSortOrderUseCase,
  @JvmField val memoizedSortFolders: SortMemoizer<SortOrder, List<Folder>, List<Folder>>,
) : BaseViewModel<FoldersState>(initialState),
  FoldersStateHost {
  /**
   * Three collectors are launched in viewModelScope, so they stop when the view model is cleared;
   * the combine subscriptions below react to the state those collectors write.
   */
  init {
    viewModelScope.launch {
      localFoldersFlow.collect { result ->
        setState { val currentState = this; currentState.copy(foldersResult = result) }
      }
    }

    viewModelScope.launch {
      // Each emission replaces the whole hidden path set in state, not a merge with the previous
      // set.
      appSettings.hiddenFolders.stateFlow().collect { hiddenFolders ->
        setState(UpdateHiddenFolders(hiddenFolders))
      }
    }

    // A locale change alters the collation, so the cached sort is dropped and a re-sort is forced.
    viewModelScope.launch {
      // Events within 100 ms of each other collapse to one, and collectLatest drops a pending run
      // if a newer event arrives.
      appLocaleManager.events
        .asSharedFlow()
        .debounce(100)
        .collectLatest {
          // Clearing the cached result makes the memoizer sort again even though the sort order
          // and folder list are unchanged.
          memoizedSortFolders.lastResult = null
          setState { val currentState = this
            // Only the change matters: going from 3 to 4 alters state, so the combine below runs
            // again with the same folders and order.
            currentState.copy(forcedSortCounter = currentState.forcedSortCounter + 1)
          }
        }
    }

    // Runs whenever any of the three properties changes; the counter value itself is ignored and
    // serves only as a trigger.
    combine(
      FoldersState::foldersResult,
      FoldersState::sortOrder,
      FoldersState::forcedSortCounter,
    ) { foldersResult, sortOrder, _ ->
      @Suppress("UNCHECKED_CAST")
      val sortedFoldersResult = s0_2.c(foldersResult, FoldersFilterLambda(this, sortOrder) as (List<Folder>) -> List<Folder>)
      // The sorted result is written separately, so foldersResult always holds the unsorted load.
      setState { val currentState = this; currentState.copy(sortedFoldersResult = sortedFoldersResult) }
    }
    combinePair(
      FoldersState::showHiddenFolders,
      FoldersState::hiddenFolderPaths,
    ) { showHiddenFolders, hiddenFolderPaths ->
      if (!showHiddenFolders) {
        // Only applied while hidden folders are not shown; when they are shown, changes to the
        // paths leave state untouched here.
        setState(HiddenFolderPathsReducer(1, hiddenFolderPaths))
      }
    }
  }

  /**
   * The editable-state updater is wrapped and its result cast back to FoldersState before being
   * set.
   */
  override fun updateState(
    stateUpdater: EditableState<String>.() -> EditableState<String>,
  ) = setState { ViewModelStateLambda(2, stateUpdater)(this) as FoldersState }

  override fun observeViewState(
    lifecycleOwner: LifecycleOwner,
    toolbarUpdater: EditToolbarUpdater,
  ) {
    val viewModel = this

    // Tied to lifecycleOwner, so the toolbar is updated only while that owner is active, whenever
    // edit mode, folder count, selection or hidden paths change.
    viewModel.subscribeState(
      lifecycleOwner,
      EditModeProperty.INSTANCE,
      FolderCountProperty.INSTANCE,
      SelectedFolderPathsProperty.INSTANCE,
      HiddenFolderPathsProperty.INSTANCE,
      ViewStateScheduler,
      FoldersViewStateCombiner(toolbarUpdater, null)
    )
  }

  /** A sort order chosen in the sort dialog: the list starts again from its header (FoldersSortReducer), and the order is kept. */
  fun setSortOrder(sortOrder: AlbumSortOrder) {
    @Suppress("UNCHECKED_CAST")
    setState(FoldersSortReducer(0, sortOrder) as FoldersState.() -> FoldersState)
    // Stored under the same "folders" key that create reads, so the order survives a new view
    // model.
    setSortOrderUseCase.save("folders", sortOrder)
  }

  /** The list was emptied for a new sort order; its rows come back. */
  fun finishSortOrderChange() = setState { copy(isChangingSortOrder = false) }

  override fun isEditMode(): Boolean {
    return withState(this) { state -> state.isEditMode }
  }

  /**
   * Returns absolute paths of selected items; equal paths collapse into one set entry.
   */
  override fun getSelectedFolderPaths(): Set<String> {
    return withState(this) { state ->
      state.folderItems
        .mapNotNull { folder ->
          folder.absolutePath.takeIf { state.isSelected(it) }
        }
        .toSet()
    }
  }

  override suspend fun awaitSelectedItems(): List<Any?> {
    return withState(this) { viewModelState ->
      viewModelState.folderItems
        .filter { viewModelState.isSelected(it) == true }
    }
  }

  override fun getAllItemIds(): Set<String> {
    // A sorted set, so ids come back in string order rather than list order.
    return withState(this) { state -> state.folderItems.mapTo(sortedSetOf()) { it.path } }
  }

  override fun getSelectedItemIds(): Set<String> {
    // Each selected id is converted with toString and kept in sorted order.
    return withState(this) { state ->
      state.selectedItemIds
        .mapTo(sortedSetOf()) { it.toString() }
    }
  }

  companion object : ViewModelFactory<FoldersViewModel, FoldersState> {
    override fun create(viewModelContext: ViewModelContext, state: FoldersState): FoldersViewModel {
      val activity = viewModelContext.activity
      val appLocaleManager by activity.inject<CollatorHolder>()
      val userCustomPref by activity.inject<UserPrefs>()
      val appSettings by activity.inject<AppPrefs>()
      val localMediaDatabase by activity.inject<LocalMediaDatabase>()
      val setSortOrderUseCase by activity.inject<SetSortOrderUseCase>()
      val musicLibrary by activity.inject<MusicLibrary>()
      // A StateFlow here lets create read the current load synchronously below.
      val localFoldersFlow = musicLibrary.folderLoader.resultFlow.asStateFlow()
      val defaultSortOrder = localMediaDatabase.sortOrderStore.getSortOrder("folders")
        ?: AlbumSortOrders.DEFAULT_FOLDERS
      // The memoizer is shared with the view model, so a first sort done here stays cached until a
      // locale change clears it.
      val memoizedSortFolders = SortMemoizer(
        ForcedSortIncrement(appLocaleManager),
      )
      // Reading the current value lets the first state already carry a sorted list; a non-Ok
      // result is copied unchanged into sortedFoldersResult.
      val foldersResult = localFoldersFlow.value
      return FoldersViewModel(
        state.copy(
          showHiddenFolders = userCustomPref.showHiddenFolders,
          hiddenFolderPaths = appSettings.hiddenFolders.value,
          foldersResult = foldersResult,
          sortOrder = defaultSortOrder,
          sortedFoldersResult = when (foldersResult) {
            is ResultOk -> ResultOk(
              memoizedSortFolders.invoke(defaultSortOrder, foldersResult.value),
            )
            else -> foldersResult
          },
        ),
        appLocaleManager,
        userCustomPref,
        appSettings,
        localFoldersFlow,
        setSortOrderUseCase,
        memoizedSortFolders,
      )
    }
  }
}

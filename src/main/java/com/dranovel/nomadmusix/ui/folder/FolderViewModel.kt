/*
 * Drives the state of a screen for one folder's tracks. It holds the folder result from a flow and
 * sorts that folder's tracks with a memoized sorter under the chosen sort order. It also keeps the
 * edit-mode flag and the selected track IDs. The companion factory resolves dependencies from
 * Koin, reads the current folder result and the saved sort order synchronously, and pre-sorts the
 * tracks so the initial state already has them. After that, init keeps the state current: it
 * collects folder results, re-sorts on changes and forces a re-sort when the locale changes.
 */
package com.dranovel.nomadmusix.ui.folder

import androidx.lifecycle.LifecycleOwner
import base.BaseViewModel
import app.collation.CollatorHolder
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.airbnb.mvrx.withState
import com.dranovel.nomadmusix.prefs.UserCustomPref
import app.editable.EditToolbarUpdater
import app.editable.EditableFragmentMixin2
import app.editable.EditableState
import app.editable.EditableViewState
import app.editable.update
import folder.FolderState
import folder.ShowTitleFunction
import folder.IsEditModeProperty
import folder.SelectedTrackCountProperty
import folder.SubscribeViewStateCollector
import folder.TrackCountProperty
import app.viewmodel.ViewStateScheduler
import com.airbnb.mvrx.InternalMavericksApi
import com.airbnb.mvrx._internal3
import kotlin.reflect.KProperty1
import folder.sortTracksAsFiles
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import localmedia.GetSortOrderUseCase
import localmedia.LocalFolderFlowBuilderUseCase
import localmedia.SetSortOrderUseCase
import mediadatabase.DefaultSortOrders
import mediadatabase.LocalFolder
import mediadatabase.SortOrder
import app.mediadatabase.TrackItem
import org.koin.android.ext.android.get
import app.playback.flows.PlayActionDispatcher
import app.result.Result
import app.result.ResultEmpty
import app.result.ResultErr
import app.result.ResultIdle
import app.result.ResultOk
import util.Memoized
import viewmodel.onEachWithLifecycle

/**
 * The same memoizedSortTracksAsFiles instance is used by the pre-sort in create and by the onEach
 * sorts, so both share one cache.
 */
class FolderViewModel(
    initialState: FolderState,
    private val folderPath: String,
    private val appLocaleManager: CollatorHolder,
    private val userCustomPref: UserCustomPref,
    private val localFolderFlowBuilderUseCase: LocalFolderFlowBuilderUseCase,
    @JvmField val openTracksByActionUseCase: PlayActionDispatcher,
    private val setSortOrderUseCase: SetSortOrderUseCase,
    private val memoizedSortTracksAsFiles: Memoized<SortOrder, List<TrackItem>, List<TrackItem>>
) : BaseViewModel<FolderState>(initialState),
    EditableFragmentMixin2<Long, EditableViewState> {
    init {
        viewModelScope.launch {
            // Each emission replaces folderResult entirely, and collection runs until
            // viewModelScope is cancelled.
            localFolderFlowBuilderUseCase.getFolderFlow(folderPath).collect { result ->
                setState {
                    copy(folderResult = result)
                }
            }
        }

        viewModelScope.launch {
            // On locale changes, drop the cached sort result and force the tracks to be sorted again
            appLocaleManager.localeChangedEvent.asSharedFlow()
                .debounce(100)
                .collectLatest {
                    // The sort order and tracks are unchanged after a locale change, so the cache
                    // is cleared here so the next invoke runs the locale-aware sort again.
                    memoizedSortTracksAsFiles.cachedValue = null
                    setState {
                        // The counter carries no meaning beyond change. Incrementing it makes the
                        // onEach below fire even though folder and sortOrder are equal.
                        copy(forcedSortCounter = forcedSortCounter + 1)
                    }
                }
        }

        // Fires when any of the three properties changes. If folder or its tracks is null, nothing
        // is set and sortedTracks keeps its previous list.
        onEach(
            FolderState::folder,
            FolderState::sortOrder,
            FolderState::forcedSortCounter
        ) { folder, sortOrder, _ ->
            folder?.tracks?.let {
                // For example, if only sortOrder changes, the memo receives a new sortOrder with
                // the same track list.
                val sortedTracks = memoizedSortTracksAsFiles.invoke(sortOrder, it)
                setState {
                    copy(sortedTracks = sortedTracks)
                }
            }
        }
    }

    /** The sort dialog's choice (FolderMenuListener's sort item): stored under "files", the order the tracks take. */
    fun setSortOrder(sortOrder: SortOrder) {
        // This is saved under the same "files" key that create reads, so a later FolderViewModel
        // starts with this order.
        setSortOrderUseCase.save("files", sortOrder)
        setState { copy(sortOrder = sortOrder) }
    }

    /** The sort dialog's "showTitle" option: the rows show the tags' titles or the file names. */
    fun setShowTitle(showTitle: Boolean) {
        userCustomPref.setShowTitle(showTitle)
        // The preference is written first, and create reads showTitle() into the initial state.
        setState(ShowTitleFunction(showTitle))
    }

    companion object : MavericksViewModelFactory<FolderViewModel, FolderState> {
        @JvmStatic
        override fun create(
            viewModelContext: ViewModelContext,
            state: FolderState
        ): FolderViewModel {
            val activity = viewModelContext.activity
            // The cast throws ClassCastException if the fragment was given other args.
            val args = viewModelContext.args as FolderFragment.Arguments

            // Each lazy delegate resolves from the activity's Koin scope on first access.
            val appLocaleManager by lazy {
                activity.get<CollatorHolder>()
            }

            val userCustomPref by lazy {
                activity.get<UserCustomPref>()
            }

            val localFolderFlowBuilderUseCase by lazy {
                activity.get<LocalFolderFlowBuilderUseCase>()
            }

            val openTracks by lazy {
                activity.get<PlayActionDispatcher>()
            }

            val getSortOrderUseCase by lazy {
                activity.get<GetSortOrderUseCase>()
            }

            val setSortOrderUseCase by lazy {
                activity.get<SetSortOrderUseCase>()
            }

            // The lambda captures appLocaleManager, so each sort uses whatever collator that
            // holder has when the sort runs.
            val memoizedSortTracksAsFiles =
                Memoized<SortOrder, List<TrackItem>, List<TrackItem>> { sortOrder, tracks ->
                    sortTracksAsFiles(tracks, sortOrder, appLocaleManager)
                }

            // Take the current folder result synchronously so the first frame already has data
            val folderRepository = localFolderFlowBuilderUseCase.folderRepository
            // Maps the repository's all-folders result to this folder's result. On ResultOk, the
            // folder is looked up by args.path, and a path missing from foldersByPath gives a
            // ResultOk whose value is null. Any other Result type is treated as idle.
            val folderResult: Result<LocalFolder, Throwable> =
                when (val result = folderRepository.foldersResultFlow.asStateFlow().value) {
                    is ResultEmpty -> ResultEmpty.empty()
                    is ResultIdle -> ResultIdle.idle()
                    is ResultOk -> ResultOk(folderRepository.foldersByPath[args.path])
                    is ResultErr -> ResultErr(result.error)
                    else -> ResultIdle.idle()
                }

            // If no order has been saved under "files", DefaultSortOrders.FILES is used.
            val sortOrder = getSortOrderUseCase.sortOrderPref.getSortOrder("files")
                ?: DefaultSortOrders.FILES

            // Sorting happens only for ResultOk, and a null folder sorts an empty list. Any other
            // result leaves sortedTracks empty until onEach sorts.
            val sortedTracks = if (folderResult is ResultOk) {
                memoizedSortTracksAsFiles.invoke(
                    sortOrder,
                    folderResult.value?.tracks ?: emptyList()
                )
            } else {
                emptyList()
            }

            // Fields not named here keep their values from the state Mavericks passed in.
            val bindState = state.copy(
                folderResult = folderResult,
                sortOrder = sortOrder,
                sortedTracks = sortedTracks,
                shouldShowTitle = userCustomPref.showTitle()
            )

            return FolderViewModel(
                bindState,
                folderPath = args.path,
                appLocaleManager = appLocaleManager,
                userCustomPref = userCustomPref,
                localFolderFlowBuilderUseCase = localFolderFlowBuilderUseCase,
                openTracksByActionUseCase = openTracks,
                setSortOrderUseCase = setSortOrderUseCase,
                memoizedSortTracksAsFiles = memoizedSortTracksAsFiles
            )
        }
    }



    override suspend fun awaitSelectedItems(): List<TrackItem> {
        return withState(this) {
            it.selectedItems
        }
    }

    override fun getSelectedItemIds(): Set<Long> {
        return withState(this) {
            it.selectedItemIds
        }
    }


    override fun getAllItemIds(): Set<Long> {
        // IDs are taken from sortedTracks, so the full set matches the displayed tracks, and any
        // repeated ID collapses into one entry.
        return withState(this) { state -> state.sortedTracks.map { it.id }.toSet() }
    }

    override fun observeViewState(
        lifecycleOwner: LifecycleOwner,
        editToolbarUpdater: EditToolbarUpdater
    ) {
        // The three property objects are cast unchecked to the types the collector expects. A
        // property with another value type would fail only at runtime.
        @OptIn(InternalMavericksApi::class)
        @Suppress("UNCHECKED_CAST")
        _internal3(
            lifecycleOwner,
            IsEditModeProperty.INSTANCE as KProperty1<FolderState, Boolean>,
            TrackCountProperty.INSTANCE as KProperty1<FolderState, Int>,
            SelectedTrackCountProperty.INSTANCE as KProperty1<FolderState, Int>,
            ViewStateScheduler,
            SubscribeViewStateCollector(editToolbarUpdater, null) as suspend (Boolean, Int, Int) -> Unit,
        )
    }


    override fun updateState(block: EditableState<Long>.() -> EditableState<Long>) {
        // block maps the state's edit flag and selection; the rest of the state is kept.
        setState {
            // The block sees only the current selection and edit flag. Only those two fields of
            // its result are copied back, and the rest of FolderState stays as it was.
            block(EditableState<Long>(selectedItemIds, isEditMode)).let { copy(isEditMode = it.isEditMode, selectedItemIds = it.selectedItemIds) }
        }
    }

    override fun isEditMode(): Boolean {
        return withState(this) {
            it.isEditMode
        }
    }
}

/*
 * Holds the genre screen's state and keeps a sorted copy of the genre list in step with its
 * inputs. Genres collected from the repository flow land in genresResult. A state subscription on
 * genresResult, sortOrder and forcedSortCount sorts them through the memoized sort and stores the
 * outcome with GenresListUpdate. Debounced locale events clear the memo and bump forcedSortCount,
 * so the subscription re-sorts the same inputs under the new collation. The factory builds the
 * first state from the repository's current value and the saved sort order, already sorted, before
 * any flow emits.
 */
package app.ui.genres

import app.collation.CollatorHolder
import app.editable.DefaultEditableViewState
import app.editable.EditToolbarUpdater
import app.editable.EditableFragmentMixin2
import app.editable.EditableState
import app.mediadatabase.DefaultSortOrder
import app.mediadatabase.GenreItem
import app.mediadatabase.TrackItem
import kotlin.reflect.KProperty1
import app.mediadatabase.SortOrder
import app.result.Result
import app.result.ResultOk
import app.base.BaseViewModel
import app.localmedia.GetAlbumsUseCase
import app.localmedia.SetSortOrderUseCase
import app.localmedia.Settings
import app.collections2.MemoizedFunction
import app.viewmodel.ViewModelContext
import app.viewmodel.ViewModelFactory
import app.viewmodel.withState
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class GenresViewModel(
    initialState: GenresState,
    private val appLocaleManager: CollatorHolder,
    localGenresFlow: Flow<Result<List<GenreItem>, Throwable>>,
    private val setSortOrderUseCase: SetSortOrderUseCase,
    private val memoizedSortGenres: MemoizedFunction<SortOrder, List<GenreItem>, List<GenreItem>>
) : BaseViewModel<GenresState>(initialState), EditableFragmentMixin2<String, DefaultEditableViewState> {
    val genresResultFlow: Flow<Result<List<GenreItem>, Throwable>> = localGenresFlow

    init {

        viewModelScope.launch {
            // collectLatest cancels the handling of an older emission once a newer list arrives.
            genresResultFlow.collectLatest {
                setState {
                    copy(genresResult = it)
                }
            }
        }
        // A locale change alters collation: drop the cached sort and force a re-sort.
        viewModelScope.launch {
            appLocaleManager.events.asSharedFlow()
                .debounce(100L)
                .collectLatest {
                    // The sort inputs are unchanged at this point, so without this the memo could
                    // hand back the list collated for the previous locale.
                    memoizedSortGenres.lastResult = null
                    setState {
                        // The counter's value is ignored by the subscription below. Bumping it
                        // only changes the state so that the subscription fires again.
                        copy(forcedSortCount = forcedSortCount + 1)
                    }
                }
        }

        // This runs when any of the three properties changes. A non-Ok genresResult leaves
        // sortedGenresResult as it was.
        subscribeState(
            GenresState::genresResult,
            GenresState::sortOrder,
            GenresState::forcedSortCount
        ) { genresResult, sortOrder, _ ->
            if (genresResult is ResultOk) {
                val sortedGenres = memoizedSortGenres(sortOrder, genresResult.value)
                setState(GenresListUpdate(sortedGenres))
            }
        }
    }

    /**
     * The transform sees only a temporary EditableState built from the selection and edit flag.
     * Only those two fields are copied back, and the rest of the state is kept.
     */
    override fun updateState(transform: EditableState<String>.() -> EditableState<String>) {
        setState {
            transform(EditableState<String>(selectedItemIds, isEditMode)).let { copy(isEditMode = it.isEditMode, selectedItemIds = it.selectedItemIds) }
        }
    }

    override fun observeViewState(
        lifecycleOwner: LifecycleOwner,
        editToolbarUpdater: EditToolbarUpdater
    ) {
        // Forwards to the generic overload, whose callback receives one Boolean and two Ints read
        // from these three properties in this order.
        this.observeViewState(
            lifecycleOwner,
            IsEditModeProperty.INSTANCE as KProperty1<GenresState, Boolean>,
            GenreCountProperty.INSTANCE as KProperty1<GenresState, Int>,
            SelectedGenreCountProperty.INSTANCE as KProperty1<GenresState, Int>,
            SubscribeViewStateSuspend(editToolbarUpdater, null) as suspend (Boolean, Int, Int) -> Unit
        )
    }

    override fun isEditMode(): Boolean =
        withState(this) {
            it.isEditMode
        }

    override suspend fun awaitSelectedItems(): List<TrackItem> =
        withState(this) {
            // Tracks come out grouped by genre. A track belonging to two selected genres appears
            // twice, since flatMap does not deduplicate.
            it.selectedGenresLazy.value.flatMap { genre -> genre.tracks }
        }

    /** Every genre's id, as select-all picks them. */
    override fun getAllItemIds(): Set<String> = withState(this) { state -> state.criterionLazy.value.map { it.id }.toSet() }

    /** Lists the genres in [order] (GenresSortLambda) and keeps it as the genres' order. */
    fun setSortOrder(order: SortOrder) {
        // The in-memory state changes first. The choice is then saved under "genres", the same key
        // that create reads back.
        setState(GenresSortLambda(0, order) as GenresState.() -> GenresState)
        setSortOrderUseCase("genres", order)
    }

    override fun getSelectedItemIds(): Set<String> =
        withState(this) {
            it.selectedItemIds
        }

    companion object :
        ViewModelFactory<GenresViewModel, GenresState> {
        @JvmStatic
        override fun create(
            viewModelContext: ViewModelContext,
            state: GenresState
        ): GenresViewModel {
            val activity = viewModelContext.activity<androidx.fragment.app.FragmentActivity>()
            val appLocaleManager = activity.inject<CollatorHolder>()
            val settings = activity.inject<Settings>()
            val setSortOrderUseCase = activity.inject<SetSortOrderUseCase>()
            val localMediaRepository = activity.inject<GetAlbumsUseCase>()

            val repository = localMediaRepository.value.repository

            // The read-only state flow serves both as the snapshot read below and as the stream
            // the view model collects.
            val localGenresFlow = repository.genresFlow.asStateFlow()

            // With no saved order for "genres", DefaultSortOrder is used.
            val newSortOrder =
                settings.value.settings.getSortOrder(
                    "genres"
                ) ?: DefaultSortOrder
            val memoizedSortGenres = MemoizedFunction(
                genresSortFunction(
                    appLocaleManager
                )
            )
            // The value is read once, so genresResult and sortedGenresResult come from the same
            // snapshot.
            val genresResult = localGenresFlow.value
            return GenresViewModel(
                state.copy(
                    genresResult = genresResult,
                    sortOrder = newSortOrder,
                    sortedGenresResult = if (genresResult is ResultOk) {
                        // Sorting here also primes the memo, which the first subscription run with
                        // the same order and list can reuse.
                        ResultOk(memoizedSortGenres(newSortOrder, genresResult.value))
                    } else {
                        // A non-Ok result is copied into sortedGenresResult as well, so both
                        // fields report the same failure or pending state.
                        genresResult
                    }
                ),
                appLocaleManager.value,
                localGenresFlow,
                setSortOrderUseCase.value,
                memoizedSortGenres
            )
        }
    }
}

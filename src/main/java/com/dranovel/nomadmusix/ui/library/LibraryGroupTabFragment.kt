package com.dranovel.nomadmusix.ui.library

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.library.glue.LibraryGroup
import app.library.glue.LibraryGroupViewModel
import app.mediadatabase.AlbumSortOrder
import app.mediadatabase.SortCriterion
import app.result.Result
import app.navigation.AlbumMenuHost
import app.themed.view.LoadingStateUtils
import app.ui.lookup.FragmentActivityLookup
import app.themed.view.ReviewDialogLauncher
import app.ui.listitems.LibraryGroupRowModel
import app.ui.listitems.ShimmerModel
import app.ui.listitems.SortOrderHeaderModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.ui.shared.MvRxEpoxyController
import com.dranovel.nomadmusix.ui.shared.core.BaseAppFragment
import com.dranovel.nomadmusix.ui.sortorderdialog.SortOrderDialogFragment
import kotlinx.coroutines.flow.Flow

/**
 * A library tab listing groups of tracks (now the folders tab alone, until it runs on its own
 * first-commit builder): a header with the count and the sort order (it opens the sort dialog with
 * the tab's fields), then a row per group.
 */
abstract class LibraryGroupTabFragment : LibraryTabBaseFragment<MvRxEpoxyController>(),
    LibraryGroupViewModel.Source, SortOrderDialogFragment.Callbacks {

    protected val groupViewModel: LibraryGroupViewModel by fragmentViewModel()

    /** The fields the tab can be sorted by. */
    abstract val sortFields: Set<SortCriterion>

    /** The groups of the library this tab lists. */
    abstract override fun groups(activity: FragmentActivity): Flow<Result<List<LibraryGroup>, Throwable>>

    /** A group's subtitle. */
    open fun subtitle(group: LibraryGroup): String =
        resources.getQuantityString(R.plurals.track_count, group.tracks.size, group.tracks.size)

    override fun createEpoxyController(): MvRxEpoxyController = MvRxEpoxyController {
        if (view == null || isRemoving) return@MvRxEpoxyController
        withState(groupViewModel) { state ->
            if (state.sortedGroups.isEmpty() && !hasHiddenGroups()) {
                if (LoadingStateUtils.isLoading(state.groups)) {
                    ShimmerModel().id("groupsShimmer").addTo(this)
                }
                return@withState
            }
            val header = SortOrderHeaderModel()
            header.id("groupsHeader")
            header.sortOrder = state.sortOrder
            header.trackCount = state.sortedGroups.size
            header.countPluralRes = R.plurals.library_item_count
            header.onSortOrderClick = android.view.View.OnClickListener { openSortDialog() }
            decorateHeader(header)
            add(header)
            for (group in state.sortedGroups) {
                val row = LibraryGroupRowModel()
                row.id(group.id)
                row.title = group.title
                row.subtitle = subtitle(group)
                row.onClick = android.view.View.OnClickListener { openGroup(group) }
                row.onLongClick = android.view.View.OnLongClickListener { showGroupMenu(group) }
                add(row)
            }
        }
    }

    /** Sets the tab's own parts of its header (none by default). */
    open fun decorateHeader(header: SortOrderHeaderModel) {}

    /** Whether groups are left out of the list (its header stays, where they can be shown, with none listed). */
    open fun hasHiddenGroups(): Boolean = false

    /** The screen a tap on group opens (its tracks), or null where groups open nothing. */
    open fun groupScreen(group: LibraryGroup): BaseAppFragment<*>? = null

    /** Opens the menu of [group] (a long press on its row); false where groups have none. */
    open fun showGroupMenu(group: LibraryGroup): Boolean = false

    private fun openGroup(group: LibraryGroup) {
        val screen = groupScreen(group) ?: return
        FragmentActivityLookup.findHost(this)?.navigateTo(screen, AlbumMenuHost.Transitions())
    }

    private fun openSortDialog() {
        val order = withState(groupViewModel) { it.sortOrder }
        val dialog = SortOrderDialogFragment.COMPANION.newInstance(order, sortFields)
        ReviewDialogLauncher.show(dialog, childFragmentManager)
    }

    override fun onSortOrderSelected(sortOrder: AlbumSortOrder) {
        groupViewModel.setSortOrder(sortOrder)
    }

    /** The fast scroller's label: the initial of the first visible group's name. */
    override fun getLabel(): String? {
        val recyclerView = binding?.epoxyRecyclerView ?: return null
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return null
        val models = epoxyController.adapter.copyOfModels
        val first = layoutManager.findFirstVisibleItemPosition().coerceAtLeast(0)
        for (index in first until models.size) {
            val row = models[index] as? LibraryGroupRowModel ?: continue
            return row.title?.toString()?.trim()?.take(1)?.uppercase()
        }
        return null
    }
}

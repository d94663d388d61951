package com.dranovel.nomadmusix.ui.genres

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import app.editable.EditableFragmentMixin
import app.editable.DefaultEditableViewState
import app.mediadatabase.AlbumSortOrder
import app.mediadatabase.GenreItem
import app.mediadatabase.SortOrders
import app.navigation.AlbumMenuHost
import app.navigation.NavigationHosts
import app.ui.genres.GenresFunction
import app.ui.genres.GenresSubtitleLambda
import app.ui.genres.GenresViewModel
import app.ui.listitems.GenreItemView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.dranovel.nomadmusix.ui.genre.GenreFragment
import com.dranovel.nomadmusix.ui.genremenudialog.GenreMenuDialogFragment
import com.dranovel.nomadmusix.ui.library.LibraryTabBaseFragment
import com.dranovel.nomadmusix.ui.shared.MvRxEpoxyController
import com.dranovel.nomadmusix.ui.sortorderdialog.SortOrderDialogFragment
import toolbar.EditToolbarHolder
import ub.g_2

/**
 * The library's genres tab, on GenresViewModel: GenresFunction (kind 0) builds its header and
 * rows; a tap opens the genre (or picks it in multi-select), its more button the genre's menu, a
 * long press starts multi-select.
 */
class GenresFragment : LibraryTabBaseFragment<MvRxEpoxyController>(), SortOrderDialogFragment.Callbacks {

    private val genresViewModel: GenresViewModel by fragmentViewModel()

    fun getViewModel(): GenresViewModel = genresViewModel

    /** Multi-select: the edit toolbar shows over the top of the list while it is on. */
    @JvmField
    val editableMixin = EditableFragmentMixin<String, DefaultEditableViewState, GenresViewModel>()

    private val editToolbarHolder = object : EditToolbarHolder {
        private var shown: Toolbar? = null

        override fun getContainer(): ViewGroup = binding!!.rootLayout

        override fun setToolbar(toolbar: Toolbar?) {
            shown?.let { (it.parent as? ViewGroup)?.removeView(it) }
            shown = toolbar
            if (toolbar != null) getContainer().addView(toolbar)
        }
    }

    @JvmField
    val genreItemCallbacks = object : GenreItemView.Callbacks {
        override fun onItemClick(genre: GenreItem) {
            if (genresViewModel.isEditMode()) {
                editableMixin.toggleSelection(genre.id)
            } else {
                NavigationHosts.find(this@GenresFragment)?.navigateTo(GenreFragment.newInstance(genre.name), AlbumMenuHost.Transitions())
            }
        }

        override fun onMoreClick(genre: GenreItem) {
            if (genresViewModel.isEditMode()) return
            NavigationHosts.find(this@GenresFragment)?.showDialog(childFragmentManager, GenreMenuDialogFragment.companion.newInstance(genre.name))
        }

        override fun onItemLongClick(genre: GenreItem): Boolean {
            if (genresViewModel.isEditMode()) return false
            editableMixin.enterEditMode(genre.id)
            return true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        editableMixin.initializeEditableFragmentMixin(this, genresViewModel, editToolbarHolder, null)
    }

    override fun createEpoxyController(): MvRxEpoxyController {
        val builder = GenresFunction(0, this)
        return MvRxEpoxyController {
            if (view != null && !isRemoving) withState(genresViewModel) { state -> builder.p(this, state) }
        }
    }

    /** The list's controller, as the scroller label reads it. */
    fun requireEpoxy(): MvRxEpoxyController = epoxyController

    /** The sort dialog with the genres' fields (the header's sort order, SortHeaderCallback kind 2). */
    fun openSortDialog() {
        val order = withState(genresViewModel) { it.sortOrder }
        val dialog = SortOrderDialogFragment.COMPANION.newInstance(order, SortOrders.genreCriteria)
        NavigationHosts.find(this)?.showDialog(childFragmentManager, dialog)
    }

    override fun onSortOrderSelected(sortOrder: AlbumSortOrder) {
        genresViewModel.setSortOrder(sortOrder)
    }

    /** The fast scroller's label (GenresSubtitleLambda). */
    override fun getLabel(): String? =
        if (binding == null) null else withState(genresViewModel) { GenresSubtitleLambda(this).invoke(it) as String? }

    companion object {
        /** The delegated properties the list builder reads before the fragment; this tab has none of its own. */
        @JvmField
        val delegatedProperties: Array<g_2<Any>> = emptyArray()
    }
}

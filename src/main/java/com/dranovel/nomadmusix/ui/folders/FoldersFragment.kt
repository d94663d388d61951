package com.dranovel.nomadmusix.ui.folders

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import app.folders.FolderMoreClickHandler
import app.folders.FoldersEpoxyModelBuilder
import app.folders.FoldersMenuDelegate
import app.folders.FoldersRowActionHandler
import app.folders.FoldersState
import app.folders.FoldersStateMapper
import app.folders.FoldersViewModel
import app.mediadatabase.AlbumSortOrder
import app.mediadatabase.Folder
import app.mediadatabase.SortOrders
import app.navigation.BackPressHandler
import app.themed.view.ReviewDialogLauncher
import app.ui.listitems.FolderItemModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.dranovel.nomadmusix.ui.library.LibraryTabBaseFragment
import com.dranovel.nomadmusix.ui.shared.MvRxEpoxyController
import com.dranovel.nomadmusix.ui.sortorderdialog.SortOrderDialogFragment
import toolbar.EditToolbarHolder

/**
 * The library's folders tab on FoldersViewModel, its list built by FoldersEpoxyModelBuilder: a
 * header (the show-hidden box, FoldersClickListener kind 0; the sort order) and a row per folder,
 * the hidden ones only while the box is ticked. A tap opens the folder (FoldersRowActionHandler),
 * the row's menu button its menu (FolderMoreClickHandler), a long press starts edit mode, whose
 * toolbar hides or shows again the selected folders (FoldersMenuDelegate).
 */
class FoldersFragment : LibraryTabBaseFragment<MvRxEpoxyController>(), SortOrderDialogFragment.Callbacks, BackPressHandler {
    val viewModel: FoldersViewModel by fragmentViewModel()

    /** Edit mode: its toolbar stands over the top of the list. */
    @JvmField
    val editableMixin = FoldersMenuDelegate()

    /** The folder rows' touches. */
    @JvmField
    val folderItemListener: FolderItemModel.Listener = object : FolderItemModel.Listener {
        override fun onClick(folder: Folder) {
            withState(viewModel) { FoldersRowActionHandler(this@FoldersFragment, folder, 0).a(it) }
        }

        override fun onLongClick(folder: Folder) {
            if (!viewModel.isEditMode()) editableMixin.enterEditMode(folder.path)
        }

        override fun onMoreClick(folder: Folder) {
            withState(viewModel) { FolderMoreClickHandler(this@FoldersFragment, folder).a(it) }
        }
    }

    private val editToolbarHolder = object : EditToolbarHolder {
        private var shown: Toolbar? = null

        override fun getContainer(): ViewGroup = binding!!.rootLayout

        override fun setToolbar(toolbar: Toolbar?) {
            shown?.let { (it.parent as? ViewGroup)?.removeView(it) }
            shown = toolbar
            if (toolbar != null) getContainer().addView(toolbar)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        editableMixin.initializeEditableFragmentMixin(this, viewModel, editToolbarHolder, null)
    }

    override fun createEpoxyController(): MvRxEpoxyController {
        val builder = FoldersEpoxyModelBuilder(this)
        return MvRxEpoxyController {
            if (view != null && !isRemoving) withState(viewModel) { state -> builder.p(this, state) }
        }
    }

    /** The list's controller, whose adapter's models the fast scroller's label reads. */
    fun epoxyRecyclerView(): MvRxEpoxyController = epoxyController

    /** The fast scroller's label for the first visible folder (FoldersStateMapper kind 0). */
    override fun getLabel(): String? = withState(viewModel) { FoldersStateMapper(0, this).invoke(it) as String? }

    override fun onBackPressed(): Boolean = editableMixin.onBackPressed()

    /** The header's sort order: the sort dialog with the folders' fields. */
    fun openSortDialog() {
        val order = withState(viewModel) { it.sortOrder }
        ReviewDialogLauncher.show(SortOrderDialogFragment.COMPANION.newInstance(order, SortOrders.folderCriteria), childFragmentManager)
    }

    override fun onSortOrderSelected(sortOrder: AlbumSortOrder) {
        viewModel.setSortOrder(sortOrder)
    }
}

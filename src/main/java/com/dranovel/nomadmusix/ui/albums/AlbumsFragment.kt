package com.dranovel.nomadmusix.ui.albums

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import albums.AlbumClickListener
import albums.AlbumMoreClickListener
import albums.AlbumsEpoxyController
import albums.AlbumsState
import albums.AlbumsViewModel
import app.dormetix.dispatch.DispatchEvent
import app.editable.EditableFragmentMixin
import app.editable.EditableViewState
import app.mediadatabase.Album
import app.mediadatabase.AlbumSortOrder
import app.result.Result
import app.ui.listitems.AlbumGridItemModel
import app.ui.listitems.AlbumGridItemView
import app.ui.listitems.AlbumListItemModel
import app.ui.listitems.AlbumListItemView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.dranovel.nomadmusix.ui.library.LibraryTabBaseFragment
import com.dranovel.nomadmusix.ui.shared.MvRxEpoxyController
import com.dranovel.nomadmusix.ui.sortorderdialog.SortOrderDialogFragment
import toolbar.EditToolbarHolder
import ub.g_2

/**
 * The library's albums tab, on AlbumsViewModel: AlbumsEpoxyController builds its header and its
 * albums as rows or a grid; a tap opens an album (AlbumClickListener), its more button the album's
 * menu (AlbumMoreClickListener), a long press starts multi-select.
 */
class AlbumsFragment : LibraryTabBaseFragment<MvRxEpoxyController>(), SortOrderDialogFragment.Callbacks {

    private val albumsViewModel: AlbumsViewModel by fragmentViewModel()

    /** The tab's view model, under the name the header's sort and list-type clicks read it by. */
    fun getViewModel(): AlbumsViewModel = albumsViewModel

    /** Multi-select: the edit toolbar shows over the top of the list while it is on. */
    @JvmField
    val editableMixin = EditableFragmentMixin<String, EditableViewState, AlbumsViewModel>()

    private val editToolbarHolder = object : EditToolbarHolder {
        private var shown: Toolbar? = null

        override fun getContainer(): ViewGroup = binding!!.rootLayout

        override fun setToolbar(toolbar: Toolbar?) {
            shown?.let { (it.parent as? ViewGroup)?.removeView(it) }
            shown = toolbar
            if (toolbar != null) getContainer().addView(toolbar)
        }
    }

    private val itemCallbacks = object : AlbumGridItemView.Callbacks {
        override fun onAlbumClick(album: Album, view: View) {
            withState(albumsViewModel, AlbumClickListener(this@AlbumsFragment, album, view)::invoke)
        }

        override fun onAlbumLongClick(album: Album, view: View): Boolean {
            if (albumsViewModel.isEditMode()) return false
            editableMixin.enterEditMode(album.compositeId)
            return true
        }

        override fun onAlbumMoreClick(album: Album) {
            withState(albumsViewModel, AlbumMoreClickListener(this@AlbumsFragment, album)::invoke)
        }
    }

    @JvmField
    val listItemCallbacks: AlbumListItemView.Callbacks = itemCallbacks

    @JvmField
    val gridItemCallbacks: AlbumGridItemView.Callbacks = itemCallbacks

    /** The list builder's events: once it has built the header of a switched list type, the switch ends. */
    private val dispatcher = DispatchEvent.Dispatcher { event ->
        if (event.kind == 1) albumsViewModel.Z { state: AlbumsState -> state.copy(isChangingList = false) }
    }

    fun getDispatcher(): DispatchEvent.Dispatcher = dispatcher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        editableMixin.initializeEditableFragmentMixin(this, albumsViewModel, editToolbarHolder, null)
    }

    override fun createEpoxyController(): MvRxEpoxyController {
        val builder = AlbumsEpoxyController(this)
        return MvRxEpoxyController {
            if (view != null && !isRemoving) withState(albumsViewModel) { state -> builder.invoke(this, state) }
        }
    }

    /** A grid of two spans: grid items take one, the header and rows the whole width. */
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        epoxyController.spanCount = SPAN_COUNT
        return GridLayoutManager(requireContext(), SPAN_COUNT).apply { spanSizeLookup = epoxyController.spanSizeLookup }
    }

    override fun onSortOrderSelected(sortOrder: AlbumSortOrder) {
        albumsViewModel.setSortOrder(sortOrder)
    }

    /** The fast scroller's label: the initial of the first visible album's title (row or grid cell). */
    override fun getLabel(): String? {
        val layoutManager = binding?.epoxyRecyclerView?.layoutManager as? GridLayoutManager ?: return null
        val models = epoxyController.adapter.copyOfModels
        for (index in layoutManager.findFirstVisibleItemPosition().coerceAtLeast(0) until models.size) {
            val album = (models[index] as? AlbumListItemModel)?.album ?: (models[index] as? AlbumGridItemModel)?.album ?: continue
            return album.title.trim().take(1).uppercase()
        }
        return null
    }

    companion object {
        private const val SPAN_COUNT = 2

        /** The delegated properties the header's sort click reads before the view model; this tab has none of its own. */
        @JvmField
        val DELEGATED_PROPERTIES: Array<g_2<Any>> = emptyArray()

        /** DELEGATED_PROPERTIES under the name the list-type click and the list builder read. */
        @JvmField
        val `$$delegatedProperties`: Array<g_2<Any>> = DELEGATED_PROPERTIES
    }
}

/** A list result with each item mapped; results without a list pass through. */
@Suppress("UNCHECKED_CAST")
fun <T, R> Result<List<T>, Throwable>.mapList(transform: (T) -> R): Result<List<R>, Throwable> =
    if (this is app.result.ResultOk) app.result.ResultOk(value.map(transform)) else this as Result<List<R>, Throwable>

package com.dranovel.nomadmusix.ui.artists

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.artists.ui.ArtistMoreAction
import app.artists.ui.ArtistsListBuilder
import app.artists.ui.ArtistsViewModel
import app.editable.DefaultEditableViewState
import app.editable.EditableFragmentMixin
import app.mediadatabase.AlbumSortOrder
import app.mediadatabase.Artist
import app.navigation.AlbumMenuHost
import app.ui.listitems.ArtistGridItemModel
import app.ui.listitems.ArtistGridItemView
import app.ui.listitems.ArtistListItemModel
import app.ui.listitems.ArtistListItemView
import app.ui.lookup.FragmentActivityLookup
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.dranovel.nomadmusix.ui.artist.ArtistFragment
import com.dranovel.nomadmusix.ui.library.LibraryTabBaseFragment
import com.dranovel.nomadmusix.ui.shared.MvRxEpoxyController
import com.dranovel.nomadmusix.ui.sortorderdialog.SortOrderDialogFragment
import toolbar.EditToolbarHolder

/**
 * The library's artists tab, on ArtistsViewModel: ArtistsListBuilder builds its header (sort order,
 * list type, album artists) and its artists as rows or a grid; a tap opens an artist (or picks it
 * in multi-select), its more button the artist's menu (ArtistMoreAction), a long press starts
 * multi-select.
 */
class ArtistsFragment : LibraryTabBaseFragment<MvRxEpoxyController>(), SortOrderDialogFragment.Callbacks {

    private val artistsViewModel: ArtistsViewModel by fragmentViewModel()

    /** The view model app.artists.ui's header listeners and list builder work on. */
    val viewModel: ArtistsViewModel
        get() = artistsViewModel

    /** Multi-select: the edit toolbar shows over the top of the list while it is on. */
    @JvmField
    val editableMixin = EditableFragmentMixin<Long, DefaultEditableViewState, ArtistsViewModel>()

    private val editToolbarHolder = object : EditToolbarHolder {
        private var shown: Toolbar? = null

        override fun getContainer(): ViewGroup = binding!!.rootLayout

        override fun setToolbar(toolbar: Toolbar?) {
            shown?.let { (it.parent as? ViewGroup)?.removeView(it) }
            shown = toolbar
            if (toolbar != null) getContainer().addView(toolbar)
        }
    }

    private val itemListener = object : ArtistListItemView.Listener, ArtistGridItemView.Listener {
        override fun onArtistClick(artist: Artist, view: View) {
            if (artistsViewModel.isEditMode()) editableMixin.toggleSelection(artist.id) else openArtist(artist)
        }

        override fun onArtistLongClick(artist: Artist, view: View): Boolean {
            if (artistsViewModel.isEditMode()) return false
            editableMixin.enterEditMode(artist.id)
            return true
        }

        /** The artist's menu sheet, through the list's more action (which does nothing in edit mode). */
        override fun onArtistMoreClick(artist: Artist) {
            withState(artistsViewModel) { ArtistMoreAction(this@ArtistsFragment, artist).a(it) }
        }
    }

    @JvmField
    val listItemListener: ArtistListItemView.Listener = itemListener

    @JvmField
    val gridItemListener: ArtistGridItemView.Listener = itemListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        editableMixin.initializeEditableFragmentMixin(this, artistsViewModel, editToolbarHolder, null)
    }

    private fun openArtist(artist: Artist) {
        FragmentActivityLookup.findHost(this)?.navigateTo(ArtistFragment.newInstance(artist.name), AlbumMenuHost.Transitions())
    }

    /** A grid of two spans: grid items take one, the header and rows the whole width. */
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        epoxyController.spanCount = SPAN_COUNT
        return GridLayoutManager(requireContext(), SPAN_COUNT).apply { spanSizeLookup = epoxyController.spanSizeLookup }
    }

    override fun createEpoxyController(): MvRxEpoxyController {
        val builder = ArtistsListBuilder(this)
        return MvRxEpoxyController {
            if (view != null && !isRemoving) withState(artistsViewModel) { state -> builder.p(this, state) }
        }
    }

    override fun onSortOrderSelected(sortOrder: AlbumSortOrder) {
        artistsViewModel.setSortOrder(sortOrder)
    }

    /** The fast scroller's label: the initial of the first visible artist's name (row or grid cell). */
    override fun getLabel(): String? {
        val layoutManager = binding?.epoxyRecyclerView?.layoutManager as? GridLayoutManager ?: return null
        val models = epoxyController.adapter.copyOfModels
        for (index in layoutManager.findFirstVisibleItemPosition().coerceAtLeast(0) until models.size) {
            val artist = (models[index] as? ArtistListItemModel)?.artist ?: (models[index] as? ArtistGridItemModel)?.artist ?: continue
            return artist.name.trim().take(1).uppercase()
        }
        return null
    }

    companion object {
        private const val SPAN_COUNT = 2

        /** The decompiled listeners read this before using the fragment; it has no delegated properties. */
        @JvmField
        val delegatedProperties: Array<ub.g_2<Any>> = emptyArray()
    }
}

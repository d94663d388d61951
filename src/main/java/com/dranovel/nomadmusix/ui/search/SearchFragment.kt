package com.dranovel.nomadmusix.ui.search

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.fragment.app.Fragment
import app.search.ActiveTabProperty
import app.search.AlbumsResultFragmentFactory
import app.search.AllResultFragmentFactory
import app.search.ArtistsResultFragmentFactory
import app.search.ChipGroupSetupCoroutine
import app.search.FoldersResultFragmentFactory
import app.search.GenresResultFragmentFactory
import app.search.PlaylistsResultFragmentFactory
import app.search.SearchAllTabClickListener
import app.search.SearchFocusChangeListener
import app.search.SearchQueryListener
import app.search.SearchState
import app.search.SearchTab
import app.search.SearchViewModel
import app.search.SearchViewModelProvider
import app.search.SearchViewPagerAdapter
import app.search.SearchViewPagerItem
import app.search.SearchViewVisibilityCoroutine
import app.search.ShowHistoryProperty
import app.search.TracksResultFragmentFactory
import app.search.requestSearchFocus
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.fragmentViewModel
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.ui.shared.core.BaseAppFragment
import databinding.SearchBinding
import kotlin.reflect.KProperty1
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import toolbar.EditToolbarHolder

/**
 * The search screen: the query input, the search history while no query is typed, and the results
 * by tab (chips over a pager), all following [SearchViewModel]'s state.
 */
class SearchFragment : BaseAppFragment<SearchBinding>(SearchBinding::inflate, false) {

    val viewModel: SearchViewModel by fragmentViewModel()

    /** A pending search job, cancelled when the input gains focus. */
    @JvmField
    var searchJob: Job? = null

    /** True while the checked chip is being changed to follow the state. */
    @JvmField
    var updatingChips = false

    private var historyController: EpoxyController? = null

    /**
     * Where the result pages' multi-select shows its edit toolbar: over the search field, one
     * toolbar at a time (a page's replaces another's).
     */
    val editToolbarHolder = object : EditToolbarHolder {
        private var shown: Toolbar? = null

        override fun getContainer(): ViewGroup = binding!!.rootView

        override fun setToolbar(toolbar: Toolbar?) {
            shown?.let { (it.parent as? ViewGroup)?.removeView(it) }
            shown = toolbar
            if (toolbar != null) getContainer().addView(toolbar, 0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        binding.searchView.setOnQueryTextListener(SearchQueryListener(this))
        binding.searchView.setOnQueryTextFocusChangeListener(SearchFocusChangeListener(this))

        val controller = SearchViewModelProvider(this).d() as EpoxyController
        historyController = controller
        binding.epoxyRecyclerView.setController(controller)

        binding.viewPager.adapter = SearchViewPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, pages())
        binding.viewPager.isUserInputEnabled = false

        for (tab in SearchTab.values()) {
            val chip = binding.chipGroup.findViewById<View>(chipIds[tab.ordinal])
            if (tab == SearchTab.All) {
                chip.setOnClickListener(SearchAllTabClickListener(this))
            } else {
                chip.setOnClickListener { setActiveTab(tab) }
            }
        }
        collect(ActiveTabProperty.ACTIVE_TAB, ChipGroupSetupCoroutine(this, null))
        viewModel.onEach(SearchState::activeTab) { SearchFragment.getBinding(this).viewPager.setCurrentItem(it.ordinal, false) }
        collect(ShowHistoryProperty.SHOW_HISTORY, SearchViewVisibilityCoroutine(this, null))
        // An empty field takes the focus once the screen shows (the focus itself drops the request).
        if (binding.searchView.query.isNullOrEmpty()) {
            searchJob = viewLifecycleOwner.lifecycleScope.launch { requestSearchFocus(binding.searchView) }
        }
    }

    override fun onDestroyView() {
        historyController = null
        super.onDestroyView()
    }

    override fun invalidate() {
        historyController?.requestModelBuild()
    }

    fun setActiveTab(tab: SearchTab) {
        viewModel.setActiveTab(tab)
    }

    fun selectTab(tab: SearchTab) = setActiveTab(tab)

    @Suppress("UNCHECKED_CAST")
    private fun pages(): List<SearchViewPagerItem> = listOf(
        SearchViewPagerItem(SearchTab.All, AllResultFragmentFactory() as nb.a_2<Fragment>),
        SearchViewPagerItem(SearchTab.Tracks, TracksResultFragmentFactory() as nb.a_2<Fragment>),
        SearchViewPagerItem(SearchTab.Albums, AlbumsResultFragmentFactory() as nb.a_2<Fragment>),
        SearchViewPagerItem(SearchTab.Artists, ArtistsResultFragmentFactory() as nb.a_2<Fragment>),
        SearchViewPagerItem(SearchTab.Folders, FoldersResultFragmentFactory() as nb.a_2<Fragment>),
        SearchViewPagerItem(SearchTab.Genres, GenresResultFragmentFactory() as nb.a_2<Fragment>),
        SearchViewPagerItem(SearchTab.Playlists, PlaylistsResultFragmentFactory() as nb.a_2<Fragment>),
    )

    /** Runs action (a decompiled suspend lambda) with each new value of prop while the view lives. */
    @Suppress("UNCHECKED_CAST")
    private fun collect(prop: Any, action: Any) {
        viewModel.onEach(prop as KProperty1<SearchState, Any?>, action = action as suspend (Any?) -> Unit)
    }

    companion object {
        /** The companion under the name the decompiled listeners read it by. */
        @JvmField
        val companion: Companion = this

        private val chipIds = intArrayOf(
            R.id.activeTabChip_all,
            R.id.activeTabChip_tracks,
            R.id.activeTabChip_albums,
            R.id.activeTabChip_artists,
            R.id.activeTabChip_folders,
            R.id.activeTabChip_genres,
            R.id.activeTabChip_playlists,
        )

        /** The binding of a fragment whose view exists. */
        @JvmStatic
        fun getBinding(fragment: SearchFragment): SearchBinding = fragment.binding!!
    }
}

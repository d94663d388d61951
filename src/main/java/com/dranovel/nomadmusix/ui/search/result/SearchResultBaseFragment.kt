package com.dranovel.nomadmusix.ui.search.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mediadatabase.Album
import app.mediadatabase.Artist
import app.mediadatabase.Folder
import app.mediadatabase.GenreItem
import app.mediadatabase.TrackItem
import app.playlist.PlaylistName
import app.search.SearchState
import app.search.SearchTab
import app.search.SearchViewModel
import app.ui.binding.SearchResultBinding
import com.airbnb.mvrx.withState
import com.dranovel.nomadmusix.ui.search.SearchFragment
import com.dranovel.nomadmusix.ui.shared.core.BaseAppFragment

/**
 * One page of the search screen's pager: the results of [tab] in the search state of the parent
 * [SearchFragment], one row per result.
 */
abstract class SearchResultBaseFragment : BaseAppFragment<SearchResultBinding>(SearchResultBinding::inflate, false) {

    /** The tab whose results this page lists. */
    abstract val tab: SearchTab

    /** The search screen's view model, shared by every page. */
    val viewModel: SearchViewModel
        get() = (requireParentFragment() as SearchFragment).viewModel

    private val adapter = ResultAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = binding!!.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        viewModel.onEach { adapter.submit(results(it)) }
    }

    override fun invalidate() {
        if (view != null) adapter.submit(withState(viewModel) { results(it) })
    }

    /** The titles of the results of [tab] in [state]; the all tab lists every kind in tab order. */
    open fun results(state: SearchState): List<String> = when (tab) {
        SearchTab.All -> SearchTab.values().filter { it != SearchTab.All }.flatMap { results(state, it) }
        else -> results(state, tab)
    }

    private fun results(state: SearchState, tab: SearchTab): List<String> = when (tab) {
        SearchTab.All -> emptyList()
        SearchTab.Tracks -> state.tracks.orEmpty().map(TrackItem::title)
        SearchTab.Albums -> state.albums.orEmpty().map(Album::title)
        SearchTab.Artists -> state.artists.orEmpty().map(Artist::name)
        SearchTab.Folders -> state.folders.orEmpty().map(Folder::name)
        SearchTab.Genres -> state.genres.orEmpty().map(GenreItem::name)
        SearchTab.Playlists -> state.playlistNames.orEmpty().map { it.name.orEmpty() }
    }

    private class ResultAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var titles: List<String> = emptyList()

        fun submit(titles: List<String>) {
            if (titles == this.titles) return
            this.titles = titles
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = titles[position]
        }

        override fun getItemCount(): Int = titles.size
    }

    /** The results' edit mode, where a page has one (the tap handlers toggle its selection). */
    @JvmField
    var editModeFeature: app.editmode.TrackActionsDelegate<*, *, *>? = null

    companion object {
        /** The delegated properties the decompiled callers read before using a page (none here). */
        @JvmField
        val delegatedProperties: Array<ub.g_2<Any?>> = emptyArray()

        @JvmField
        val `$$delegatedProperties`: Array<ub.g_2<Any?>> = delegatedProperties

        @JvmField
        val PROPERTIES: Array<ub.g_2<Any?>> = delegatedProperties
    }
}

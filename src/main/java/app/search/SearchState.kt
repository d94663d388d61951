/*
 * Holds one immutable snapshot of the search screen: permission and device status, the typed query
 * and history, the active tab, a result list per category and the edit-mode selection. Each result
 * list stays null until that category has results, and an empty list means nothing matched. Values
 * derived from the state are held in lazy properties, so each is computed at most once per
 * instance. Because those properties live in the class body, copy() builds a new instance with
 * fresh lazies, and equals() ignores them.
 */
package app.search

import V2.P_2
import app.mediadatabase.Album
import app.mediadatabase.Artist
import app.mediadatabase.Folder
import app.mediadatabase.GenreItem
import app.mediadatabase.TrackItem
import app.playlist.PlaylistName
import app.tageditor.NormalizedQueryProvider
import app.ui.listitems.LazyValueInitializer
import folder.FolderSupplier
import wb.g_2

data class SearchState(
    @JvmField val hasPermission: Boolean = false,
    @JvmField val noTracksOnDevice: Boolean = false,
    @JvmField val totalFilteredTrackCount: Int = 0,
    @JvmField val inputFocused: Boolean = false,
    @JvmField val inputQuery: String = "",
    @JvmField val searchHistories: List<String> = emptyList(),
    @JvmField val activeTab: SearchTab = SearchTab.All,
    @JvmField val tracks: List<TrackItem>? = null,
    @JvmField val albums: List<Album>? = null,
    @JvmField val artists: List<Artist>? = null,
    @JvmField val folders: List<Folder>? = null,
    @JvmField val genres: List<GenreItem>? = null,
    @JvmField val playlistNames: List<PlaylistName>? = null,
    @JvmField val activeEditModeType: EditModeType? = null,
    @JvmField val selectedItemIds: Set<Any> = emptySet(),
    @JvmField val showSearchEmptyResultTip: Boolean = true,
    @JvmField val isSearchHistoryEnabled: Boolean = true,
) : P_2 {
    val hasNoItems: Boolean
        get() {
            // This is true only when every list is non-null and empty, so a state where tracks is
            // still null reads as false even if every other list is empty.
            return tracks?.isEmpty() == true &&
                    albums?.isEmpty() == true &&
                    artists?.isEmpty() == true &&
                    folders?.isEmpty() == true &&
                    genres?.isEmpty() == true &&
                    playlistNames?.isEmpty() == true
        }
    /**
     * Each provider gets this instance, so its value follows this snapshot and not later copies.
     */
    val normalizedQueryLazy = lazy<Any?>(NormalizedQueryProvider(2, this))
    val trackSummaryLazy = lazy<Any?>(FolderSupplier(2, this))
    val sectionTitlesLazy = lazy(SearchResultCountProvider(this))
    val emptyStateLazy = lazy(LazyValueInitializer(1, this))
    @JvmField val selectableItemCountLazy = sectionTitlesLazy
    /**
     * Because selectedItemIds is a Set, an id added twice counts once.
     */
    @JvmField val selectedItemCountLazy = lazy { selectedItemIds.size }
    val isEditMode: Boolean get() = activeEditModeType != null
    /** The history list shows instead of the results while no query is typed. */
    @JvmField val showHistoryLazy = lazy { isSearchHistoryEnabled && inputQuery.isBlank() }
    /** The ids of the active edit mode type's results, none outside edit mode. */
    val selectableItemIds: Set<Any>
        get() = when (activeEditModeType) {
            // Outside edit mode this null turns into an empty set through orEmpty(), as does a
            // category list that is still null. Null ids are dropped and equal ids merge, so two
            // tracks that share id 7 add one entry.
            null -> null
            EditModeType.Tracks -> tracks?.map { it.id }
            EditModeType.Albums -> albums?.map { it.id }
            EditModeType.Artists -> artists?.map { it.id }
            EditModeType.Folders -> folders?.map { it.id }
            // Genres add their name instead of an id.
            EditModeType.Genres -> genres?.map { it.name }
            EditModeType.Playlists -> playlistNames?.map { it.id }
        }.orEmpty().filterNotNull().toSet()
    val selectableItemCount: Int get() = sectionTitlesLazy.value as Int
    val selectedItemCount: Int get() = selectedItemCountLazy.value
    val normalizedQuery: String
        get() {
            // The cast throws ClassCastException if the provider yields anything other than a
            // String.
            return normalizedQueryLazy.value as String
        }

    companion object {
        val WHITESPACE: g_2 = g_2("\\s")
    }
}

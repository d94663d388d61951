package app.artists.ui

import app.mediadatabase.AlbumSortOrder
import app.mediadatabase.Artist
import app.result.Result
import app.result.ResultLoading
import com.airbnb.mvrx.MavericksState
import com.dranovel.nomadmusix.prefs.ListType

/**
 * The artists list's state: the library's artists ([artistsResult]) and the same sorted by
 * [sortOrder] ([sortedArtistsResult]), the header's options (album artists only, list or grid) and
 * the edit mode's selection (artist ids).
 */
@Suppress("UNCHECKED_CAST")
data class ArtistsState(
    @JvmField val artistsResult: Result<List<Artist>, Throwable> = ResultLoading.INSTANCE as Result<List<Artist>, Throwable>,
    @JvmField val sortedArtistsResult: Result<List<Artist>, Throwable> = ResultLoading.INSTANCE as Result<List<Artist>, Throwable>,
    @JvmField val sortOrder: AlbumSortOrder? = null,
    @JvmField val showAlbumArtists: Boolean = false,
    @JvmField val listType: ListType? = null,
    @JvmField val isEditMode: Boolean = false,
    @JvmField val selectedItemIds: Set<Long> = emptySet(),
    @JvmField val isChangingList: Boolean = false,
) : MavericksState {

    /** The sorted artists; empty while loading or after an error. */
    val artists: List<Artist>
        get() = sortedArtistsResult.value ?: emptyList()

    /** The number of artists listed. */
    @JvmField
    val displayNames: Lazy<Int> = lazy { artists.size }

    /** The selected artists, in list order. */
    @JvmField
    val summary: Lazy<List<Artist>> = lazy(FilteredListAction(this) as () -> List<Artist>)

    /** This state with the album-artists option set to [showAlbumArtists] (the header's toggle). */
    fun copy(showAlbumArtists: Boolean): ArtistsState = copy(
        artistsResult = artistsResult,
        showAlbumArtists = showAlbumArtists,
    )
}

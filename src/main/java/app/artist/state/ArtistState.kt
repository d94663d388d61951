/*
 * Immutable state for the artist screen, which the functions in this package replace through copy.
 * Its derived values are computed lazily, at most once per instance.
 */
package app.artist.state

import app.mediadatabase.Album
import app.mediadatabase.Artist
import app.mediadatabase.TrackItem
import app.result.Result
import app.result.ResultEmpty
import app.viewmodel.ViewModelState

data class ArtistState(
    @JvmField val artistResult: Result<Artist, Throwable> = ResultEmpty.empty(),
    @JvmField val albums: List<Album> = emptyList(),
    @JvmField val relatedAlbums: List<Album> = emptyList(),
    @JvmField val isEditMode: Boolean = false,
    @JvmField val selectedItemIds: Set<Long> = emptySet()
) : ViewModelState {
    /**
     * Because it is lazy per instance, a copy with a new artistResult works this value out afresh
     * instead of reusing the old one.
     */
    val artistValue: Artist? by lazy { artistResult() }

    /**
     * Keeps only the albums that are also TrackItem instances and drops the others.
     */
    val albumItems by lazy { albums.filterIsInstance<TrackItem>() }

    val relatedItems by lazy { relatedAlbums.filterIsInstance<TrackItem>() }

    fun selectedAlbums(): List<TrackItem> {
        // Draws from the artist's tracks, not from albums, keeping those whose id is selected.
        // With no artist the result is empty.
        return (artistValue?.tracks ?: emptyList()).filter { it.id in selectedItemIds }
    }
}

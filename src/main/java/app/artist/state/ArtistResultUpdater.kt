/*
 * Replaces only the artist result, leaving albums, selection and edit mode unchanged.
 */
package app.artist.state

import app.mediadatabase.Artist
import app.result.Result

class ArtistResultUpdater(val s: Result<Artist, Throwable>) : (ArtistState) -> ArtistState {
    override fun invoke(p1: ArtistState): ArtistState {
        return p1.copy(artistResult = s)
    }
}

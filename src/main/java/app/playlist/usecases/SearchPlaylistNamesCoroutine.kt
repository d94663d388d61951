/*
 * Returns playlist names that are not built in and that score above zero against the query and the
 * current time. They are sorted highest score first and cut to 150.
 */
package app.playlist.usecases

import app.playlist.PlaylistName
import app.playlist.PlaylistNameWeigher
import app.time.Clock

class SearchPlaylistNamesCoroutine(
    private val useCase: SearchPlaylistNamesUseCase,
    private val query: String
) {

    suspend operator fun invoke(): List<PlaylistName> {
        val names = useCase.repository.getPlaylistNames()
        val now = Clock.now().millis
        val weigher = PlaylistNameWeigher(query, now)
        return names
            .filter { !it.isBuiltIn && weigher.getScore(it) > 0f }
            .sortedByDescending { weigher.getScore(it) }
            .take(150)
    }
}

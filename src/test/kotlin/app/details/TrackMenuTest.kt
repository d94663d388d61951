package app.details

import app.playlist.PlaylistRepository
import app.playlist.PlaylistRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** A track's menu: add to playlist, create a new one named by the user. */
@RunWith(RobolectricTestRunner::class)
class TrackMenuTest {

    @get:Rule
    val main = MainScreen()

    @Test
    fun aTrackAddedToANewPlaylistFromItsMenuIsInThatPlaylist() {
        main.tab("Tracks")
        main.trackMenu("Highway Lights")
        main.tap("Add to playlist")
        main.tap("New playlist")
        main.type("Road Trip")
        main.tap("OK")
        val playlists = GlobalContext.get().get<PlaylistRepository>() as PlaylistRepositoryImpl
        main.host.await(5_000, "Road Trip holding Highway Lights") {
            runBlocking {
                val id = playlists.getPlaylistNames().firstOrNull { it.name == "Road Trip" }?.id
                id != null && playlists.getPlaylist(id)?.items?.map { it.track.title } == listOf("Highway Lights")
            }
        }
    }
}

package app.details

import app.localmedia.GetFavoritesUseCase
import app.playlist.PlaylistRepository
import app.playlist.PlaylistRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** A track's menu (a Tracks-tab row's more button): its rows and the screens they open. */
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

    @Test
    fun queueRowsPutTheTrackAtTheQueuesEndOrNext() {
        main.tab("Tracks")
        for (title in listOf("Highway Lights", "Quiet Harbor")) {
            main.trackMenu(title)
            main.tap("Add to playing queue")
        }
        main.host.await(5_000, "two queued, not ${main.queue()}") { main.queue() == listOf("Highway Lights", "Quiet Harbor") }
        main.trackMenu("Blue Evening")
        main.tap("Play next")
        main.host.await(5_000, "Blue Evening next, not ${main.queue()}") {
            main.queue() == listOf("Highway Lights", "Blue Evening", "Quiet Harbor")
        }
    }

    @Test
    fun goToAlbumAndGoToArtistOpenThoseScreensListingTheTrack() {
        main.tab("Tracks")
        main.trackMenu("Highway Lights")
        main.tap("Go to album")
        main.host.await(5_000, "the album screen in ${main.texts()}") { main.texts().containsAll(listOf("Morning Drive", "Highway Lights")) && "Blue Evening" !in main.texts() }
        main.back()
        main.host.await(5_000, "the tracks tab again") { "Blue Evening" in main.texts() }
        main.trackMenu("Quiet Harbor")
        main.tap("Go to artist")
        main.host.await(5_000, "the artist screen in ${main.texts()}") { "Quiet Harbor" in main.texts() && "Highway Lights" !in main.texts() }
    }

    @Test
    fun theFavouriteRowMarksTheTrackAndASecondTapUnmarksIt() {
        val favorites = GlobalContext.get().get<GetFavoritesUseCase>()
        main.tab("Tracks")
        main.trackMenu("Highway Lights")
        // The toggle above the menu's rows; it stays open, worded by the track's state.
        main.tap("Add to favorites")
        main.host.await(5_000, "Highway Lights a favourite") { runBlocking { favorites() }.map { it.title } == listOf("Highway Lights") }
        main.tap("Remove from favorites")
        main.host.await(5_000, "no favourites") { runBlocking { favorites() }.isEmpty() }
    }

    @Test
    fun detailsShowsTheTracksFields() {
        main.tab("Tracks")
        main.trackMenu("Highway Lights")
        main.scrollSheet()
        main.tap("Details")
        main.host.await(5_000, "the details in ${main.texts()}") { main.texts().containsAll(listOf("Highway Lights", "The Ramblers", "Open Road")) }
        // Its rows, those below the screen's edge too: title, artist, album ... duration, path.
        val rows = main.find("Title").parent as android.view.ViewGroup
        main.host.await(5_000, "the duration and path") { (0 until rows.childCount).map { (rows.getChildAt(it) as android.widget.TextView).text.toString() }.containsAll(listOf("Duration", "00:05")) }
        val texts = (0 until rows.childCount).map { (rows.getChildAt(it) as android.widget.TextView).text.toString() }
        org.junit.Assert.assertEquals(listOf("Title", "Highway Lights", "Artist", "The Ramblers", "Album", "Open Road"), texts.take(6))
        org.junit.Assert.assertTrue(texts.last(), texts.last().endsWith("Music/Rock/02 Highway Lights.wav"))
    }
}

/*
 * Starts the real app through AppHost on a seeded media store, then talks to its Koin graph
 * directly instead of through views. It checks library queries, the reconcile after a file
 * disappears, persistence across a relaunch, playlists and cover art. Two helpers bridge to the
 * asynchronous app: loaded waits for a StateFlow of Result to hold ResultOk and returns its list,
 * and call runs a suspend block on Dispatchers.IO and waits until it completes. start must run
 * before get is used, because launching the app is what brings up its Koin graph; tearDown and the
 * @BeforeClass hook stop Koin so each test gets a fresh graph.
 */
package app.library

import android.graphics.Bitmap
import android.graphics.Color
import app.data.dao.TrackDao
import app.localmedia.AddToFavoritesUseCase
import app.localmedia.GetFavoritesUseCase
import app.localmedia.GetLocalAlbumsUseCase
import app.localmedia.GetPlaylistTracksUseCase
import app.localmedia.GetTracksUseCase
import app.localmedia.IsFavoriteTrackUseCase
import app.localmedia.LocalMediaUseCase
import app.localmedia.LocalTracksUseCase
import app.localmedia.SearchLocalFoldersUseCase
import app.mediadatabase.AlbumRepository
import app.mediadatabase.ArtistDataSource
import app.mediadatabase.FolderRepository
import app.mediadatabase.TrackDataSource
import app.mediadatabase.TrackItem
import app.playlist.usecases.PlaylistAddTracksUseCase
import app.playlist.usecases.PlaylistCreateUseCase
import app.playlist.usecases.PlaylistListUseCase
import app.result.Result
import app.result.ResultOk
import app.thumbnail.ThumbnailSize
import appsettings.MediaDatabaseSettingsUseCase
import app.thumbnail.TrackThumbnailManager
import host.AppHost
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.StateFlow
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * The library's data from the app's start: the seeded media store reconciled into the app's Room
 * database, read through the use cases and flows of the app's Koin graph.
 */
@RunWith(RobolectricTestRunner::class)
class LibraryDataTest {
    private val host = AppHost()
    /**
     * Set by start; reading it before start throws UninitializedPropertyAccessException.
     */
    private lateinit var seeded: List<File>

    @After
    fun tearDown() {
        host.finishAll()
        GlobalContext.stopKoin()
    }

    companion object {
        /** An earlier test class in this JVM may have left its app's Koin started. */
        @BeforeClass
        @JvmStatic
        fun stopEarlierKoin() = GlobalContext.stopKoin()
    }

    @Test
    fun scanningTheSeededStoreGivesTracksAlbumsArtistsGenresAndFolders() {
        start()
        // The titles are sorted, so the use case's own order does not matter; the DAO count shows
        // that Room holds exactly four rows.
        val tracks = loaded(get<GetTracksUseCase>().invoke())
        assertEquals(listOf("Blue Evening", "Highway Lights", "Morning Drive", "Quiet Harbor"), tracks.map { it.title }.sorted())
        assertEquals(4, call { get<TrackDao>().getLocalTracks().size })
        // A list made after the reconcile (the folders, on a first search) starts from the library.
        assertEquals(listOf("Jazz"), call { get<SearchLocalFoldersUseCase>().invoke("jazz") }.map { it.name })

        val albums = loaded(get<GetLocalAlbumsUseCase>().invoke())
        // Compared as a set of (album, track titles) pairs, so album order is free but each
        // album's track order is checked.
        assertEquals(setOf("Open Road" to listOf("Morning Drive", "Highway Lights"), "Night Sessions" to listOf("Blue Evening", "Quiet Harbor")),
            albums.map { it.title to it.tracks.map { t -> t.title } }.toSet())
        assertEquals(setOf("The Ramblers", "Nina Vale"), loaded(get<ArtistDataSource>().artists).map { it.name }.toSet())
        assertEquals(setOf("Rock", "Jazz"), loaded(get<AlbumRepository>().genres).map { it.name }.toSet())
        // There is one folder per distinct parent directory of the seeded files.
        assertEquals(seeded.map { it.parentFile!!.absolutePath }.toSet(), loaded(get<FolderRepository>().folders).map { it.path }.toSet())

        // A hidden folder stays in the library but leaves the visible tracks and the folder search.
        val rock = seeded.first { it.name.contains("Morning Drive") }.parentFile!!.absolutePath
        get<MediaDatabaseSettingsUseCase>().setHiddenFolders(setOf(rock))
        val visible = get<LocalTracksUseCase>().filteredTracksFlow
        // Two of the four tracks remain, Blue Evening and Quiet Harbor from the other folder; a
        // loading or failed value keeps the wait going.
        host.await(what = "the hidden folder") { (visible.value as? ResultOk)?.value?.size == 2 }
        assertEquals(emptyList<Any>(), call { get<SearchLocalFoldersUseCase>().invoke("rock") })
    }

    @Test
    fun aFileRemovedFromTheStoreLeavesTheLibraryAtTheNextReconcile() {
        start()
        val tracks = get<GetTracksUseCase>().invoke()
        // The ids of the two Night Sessions tracks, Blue Evening and Quiet Harbor, go into a
        // playlist so the test can see it follow the removal.
        val jazz = loaded(tracks).filter { it.album == "Night Sessions" }.map { it.id }
        val playlist = call { get<PlaylistCreateUseCase>().invoke("Jazz") }!!
        call { get<PlaylistAddTracksUseCase>().invoke(playlist, jazz, false) }
        // delete returns false if the file could not be removed, which fails the test before the
        // rescan.
        assertTrue(seeded.first { it.name.contains("Quiet Harbor") }.delete())
        host.rescanMediaStore()
        // The rescan updates the media store; invoking LocalMediaUseCase starts the reconcile that
        // the tracks flow then shows.
        get<LocalMediaUseCase>().invoke()
        host.await(what = "the reconcile") { (tracks.value as? ResultOk)?.value?.size == 3 }
        assertEquals(listOf("Blue Evening", "Highway Lights", "Morning Drive"), loaded(tracks).map { it.title }.sorted())
        assertEquals(3, call { get<TrackDao>().getLocalTracks().size })
        // The playlist that held it follows: its item and its summary.
        host.await(what = "the playlist's summary") { call { get<PlaylistListUseCase>().invoke() }.first { it.id == playlist }.trackCount == 1 }
        assertEquals(listOf("Blue Evening"), call { get<GetPlaylistTracksUseCase>().invoke(playlist) }.map { it.title })
    }

    @Test
    fun favouritesAndPlayCountsPersist() {
        start()
        val track = loaded(get<GetTracksUseCase>().invoke()).first { it.title == "Blue Evening" }
        // Adding one favourite returns 1; raising the play count by 3 returns 3, so the count
        // started at zero.
        assertEquals(1, call { get<AddToFavoritesUseCase>().invoke(listOf(track.id)) })
        assertEquals(3, call { get<TrackDataSource>().increasePlayCount(track.id, 3) })
        host.finishAll()

        // A later launch reads them back from the database.
        host.launchToMain()
        assertTrue(call { get<IsFavoriteTrackUseCase>().invoke(track.id) })
        assertEquals(listOf("Blue Evening"), call { get<GetFavoritesUseCase>().invoke() }.map { it.title })
        // The only play counts are on Blue Evening, so the list fetched with the id most_played
        // holds just that track.
        assertEquals(listOf("Blue Evening"), call { get<GetPlaylistTracksUseCase>().invoke("most_played") }.map { it.title })
    }

    @Test
    fun aPlaylistCreatedWithTwoTracksIsReadBackFromRoom() {
        start()
        val tracks = loaded(get<GetTracksUseCase>().invoke()).sortedBy { it.title }
        val id = call { get<PlaylistCreateUseCase>().invoke("Road trip") }!!
        // Sorted by title, index 2 is Morning Drive and index 1 is Highway Lights; they are added
        // in that order, and the playlist keeps it rather than sorting.
        val added = call { get<PlaylistAddTracksUseCase>().invoke(id, listOf(tracks[2].id, tracks[1].id), false) }
        assertEquals(2, added)
        assertEquals(listOf("Morning Drive", "Highway Lights"), call { get<GetPlaylistTracksUseCase>().invoke(id) }.map { it.title })
        // The playlists list shows its summary, which the store counts on its own thread: two tracks, 4 s + 5 s.
        host.await(what = "the playlist's summary") { call { get<PlaylistListUseCase>().invoke() }.first { it.id == id }.trackCount == 2 }
        val listed = call { get<PlaylistListUseCase>().invoke() }.first { it.id == id }
        // Nesting the pairs checks the name, the track count and the total seconds in one
        // assertion.
        assertEquals("Road trip" to (2 to 9L), listed.name to (listed.trackCount to listed.totalDurationSec))
    }

    @Test
    fun aCoverFileBesideTheTracksIsTheirArt() {
        // The cover is written into the Jazz folder before launch, so the first scan can find it.
        start { jazz -> writeRedCover(File(jazz, "cover.png")) }
        val tracks = loaded(get<GetTracksUseCase>().invoke())
        fun centre(title: String): Int {
            val track = tracks.first { it.title == title }
            val art = call { get<TrackThumbnailManager>().getTrackThumbnail(track.getUri(), track.filePath, track.version, ThumbnailSize.Notification, null as Any?) }!!
            // The pixel at (128, 128) is sampled; getPixel throws if the thumbnail is smaller than
            // 129 px on either side.
            return art.get()!!.getPixel(128, 128)
        }
        // The app gives up on art that takes over 1.5 s (a loaded machine) and shows the default: ask again.
        host.await(30_000, "Blue Evening's art from cover.png") { centre("Blue Evening") == Color.RED }
        // Morning Drive's folder has no cover, so its art must not be red.
        assertTrue(centre("Morning Drive") != Color.RED)
    }

    private fun writeRedCover(file: File) {
        val bitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        // PNG is lossless, so the quality value of 100 is ignored.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Launcher -> onboarding (next, start, the media permission granted) -> main. */
    private fun start(beforeLaunch: (jazzFolder: File) -> Unit = {}) {
        seeded = host.seedLibrary()
        // The callback gets Blue Evening's folder after seeding and before launch, so any file it
        // writes is there for the first scan.
        beforeLaunch(seeded.first { it.name.contains("Blue Evening") }.parentFile!!)
        host.launchToMain()
    }

    /**
     * The reified T lets the Koin lookup take T::class without a class argument.
     */
    private inline fun <reified T : Any> get(): T = GlobalContext.get().get(T::class)

    private fun <T> loaded(flow: StateFlow<Result<List<T>, Throwable>>): List<T> {
        // Waits for ResultOk; the unchecked cast then relies on the flow's declared element type.
        host.await(what = "the library") { flow.value is ResultOk }
        @Suppress("UNCHECKED_CAST")
        return (flow.value as ResultOk<List<T>, Throwable>).value
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun <T> call(block: suspend () -> T): T {
        // The block runs on Dispatchers.IO while the calling thread waits in host.await;
        // getCompleted returns the value or rethrows the block's exception.
        val result: Deferred<T> = CoroutineScope(Dispatchers.IO).async { block() }
        host.await(what = "the call") { result.isCompleted }
        return result.getCompleted()
    }
}

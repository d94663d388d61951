/*
 * Checks M3uParser with a real ContentUriResolver on the test application. Each test writes a
 * playlist in a temporary folder, runs the parse coroutine through parse, and compares the
 * ResultOk value or the ResultErr error.
 */
package app.media

import android.net.Uri
import app.result.ResultErr
import app.result.ResultOk
import app.uri.ContentUriResolver
import errors.NoPlayableItems
import errors.ReadFailure
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class M3uParserTest {
    @get:Rule val dir = TemporaryFolder()

    private val parser = M3uParser(ContentUriResolver(RuntimeEnvironment.getApplication()))

    /** Runs the parse the way withContext runs a suspend block: invoke(scope, continuation). */
    private fun parse(file: File): Any? = runBlocking {
        // The block is called directly with runBlocking's scope and continuation; a parse that
        // suspends returns COROUTINE_SUSPENDED, and runBlocking then waits for it to resume.
        val block = M3uParseCoroutine(parser, Uri.fromFile(file), null)
        suspendCoroutineUninterceptedOrReturn<Any?> { cont -> block.invoke(this as CoroutineScope, cont) }
    }

    @Test
    fun keepsLocalEntriesThatExist() {
        val relative = File(dir.newFolder("music"), "b.mp3").apply { writeText("b") }
        val absolute = dir.newFile("a.mp3")
        val playlist = dir.newFile("Road Trip.m3u")
        // Of these lines, only music/b.mp3, resolved against the playlist's folder, and the
        // trimmed absolute path name existing local files; the # lines, the http entry and
        // missing.mp3 are dropped.
        playlist.writeText(
            "#EXTM3U\n#EXTINF:12,B\nmusic/b.mp3\n  ${absolute.absolutePath}  \nhttp://radio.example/live\nmissing.mp3\n"
        )

        val result = parse(playlist) as ResultOk<*, *>

        // Items keep file order as canonical paths, and the playlist's name is the file name
        // without .m3u.
        assertEquals(
            ExternalPlaylist(
                "Road Trip",
                arrayListOf(
                    ExternalPlaylistItem(relative.canonicalPath),
                    ExternalPlaylistItem(absolute.canonicalPath),
                ),
            ),
            result.value,
        )
    }

    @Test
    fun reportsUnreadableAndEmptyPlaylists() {
        // gone.m3u is never created.
        assertEquals(ReadFailure, (parse(File(dir.root, "gone.m3u")) as ResultErr<*, *>).error)

        val onlyMissing = dir.newFile("nothing.m3u").apply { writeText("#EXTM3U\nmissing.mp3\n") }
        assertEquals(NoPlayableItems, (parse(onlyMissing) as ResultErr<*, *>).error)
    }
}

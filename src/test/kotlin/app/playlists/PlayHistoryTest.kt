package app.playlists

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.data.dao.TrackHistoryDao
import app.details.MainScreen
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.musicplayer.MusicPlayerService
import com.dranovel.nomadmusix.ui.playlist.PlaylistFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Tracks played from the tracks tab fill the Playlists screen's Recently played and Most played. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class PlayHistoryTest {

    @get:Rule
    val main = MainScreen()

    private val titles = setOf("Morning Drive", "Highway Lights", "Blue Evening", "Quiet Harbor")

    @Test
    fun eachPlayCountsOnceLastPlayedFirstAndThreePlaysMakeMostPlayed() {
        // Morning Drive three times, Highway Lights twice (under Most played's three), Blue Evening once.
        for (title in listOf("Highway Lights", "Morning Drive", "Highway Lights", "Morning Drive", "Blue Evening", "Morning Drive")) play(title)

        main.host.tap(main.activity.findViewById(R.id.nav_playlists))
        main.tap("Recently played")
        awaitRows("Recently played", listOf("Morning Drive", "Blue Evening", "Highway Lights"))
        main.back()
        main.tap("Most played")
        awaitRows("Most played", listOf("Morning Drive"))
    }

    /** Taps [title] in the tracks tab; waits until a new queue entry of it plays and its play is in the track history. */
    private fun play(title: String) {
        val service = main.host.service(MusicPlayerService::class.java)
        val before = service.musicPlayer.getState().queueItem
        val tapped = System.currentTimeMillis()
        // Its row in the tracks tab's list (the mini player shows the playing title too).
        val row = main.host.find(main.activity.window.decorView) {
            it is TextView && it.isShown && it.text.toString() == title && generateSequence(it.parent) { p -> p.parent }.any { p -> p is RecyclerView }
        }!!
        main.host.tap(main.host.clickable(row))
        main.host.await(10_000, "$title playing") {
            service.musicPlayer.getState().let { it.isPlaying() && it.queueItem !== before && it.track?.title == title }
        }
        val id = service.musicPlayer.getState().track!!.id
        val history = GlobalContext.get().get<TrackHistoryDao>()
        main.host.await(10_000, "$title's play recorded") {
            runBlocking(Dispatchers.IO) { history.getRecent(1) }.firstOrNull()?.let { it.trackRefId == id && it.lastPlayedAt.millis >= tapped } == true
        }
    }

    /** Waits until the shown playlist screen [name] lists [expected], in that order. */
    private fun awaitRows(name: String, expected: List<String>) {
        fun rows(): List<String>? = runCatching {
            val screen = fragments((main.activity as FragmentActivity).supportFragmentManager.fragments).last { it is PlaylistFragment && it.isVisible }
            texts(screen.requireView()).filter { it in titles }.takeIf { name in texts(screen.requireView()) }
        }.getOrNull()
        try {
            main.host.await(10_000, "$name's rows") { rows() == expected }
        } catch (e: IllegalStateException) {
            throw AssertionError("$name: expected $expected, shown ${rows()}")
        }
    }

    private fun fragments(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + fragments(it.childFragmentManager.fragments) }

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}

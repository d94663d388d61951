package app.search

import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.details.MainScreen
import app.searchhistory.SearchHistoryRepository
import app.searchhistory.getAll
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.ui.album.AlbumFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The search tab from the app's start: its result sections, what a result's tap does, multi-select, the history. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    @get:Rule
    val main = MainScreen()

    @Test
    fun aQueryShowsASectionPerKindWithItsRows() {
        search("nina")
        // Her tracks (with their artist and album), her album and herself, each kind under its title.
        main.find("Blue Evening")
        main.find("Nina Vale \u00b7 Night Sessions")
        main.find("Night Sessions")
        val titles = listOf("Tracks", "Albums")
        assertEquals(titles.map { 2 }, titles.map { title -> main.texts().count { it == title } })
        // The list's end, as a finger scrolls to it: the artists' section.
        val list = main.host.find(main.activity.window.decorView) { it is RecyclerView && it.id == R.id.recyclerView && it.isShown && it.findViewWithText("Blue Evening") } as RecyclerView
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        main.host.idle(300)
        main.find("Nina Vale")
        assertEquals(2, main.texts().count { it == "Artists" })
        assertEquals(1, main.texts().count { it == "Genres" })
    }

    @Test
    fun aTrackResultPlays() {
        search("harbor")
        main.tap("Quiet Harbor")
        main.host.await(10_000, "the track playing, queue ${main.queue()}") { main.isPlaying() && "Quiet Harbor" in main.queue() }
    }

    @Test
    fun anAlbumResultOpensItsScreen() {
        search("sessions")
        main.tap("Night Sessions")
        main.host.await(10_000, "the album's screen") { shown<AlbumFragment>() != null }
        main.find("Blue Evening")
        main.find("Quiet Harbor")
    }

    @Test
    fun multiSelectOnResultsAddsThemToTheQueue() {
        search("nina")
        // A long press on a track row starts multi-select on the tracks' page with that track picked.
        main.host.longPress(main.host.clickable(main.find("Blue Evening")))
        main.find("1 selected")
        main.host.idle(500)
        main.tap("Quiet Harbor")
        val toolbar = main.find("2 selected").parent as Toolbar
        // The toolbar's overflow item "Add to queue".
        assertEquals(true, toolbar.menu.performIdentifierAction(R.id.nav_show_menu, 0))
        main.host.await(5_000, "the two tracks queued, not ${main.queue()}") {
            main.queue().sorted() == listOf("Blue Evening", "Quiet Harbor")
        }
        main.host.await(5_000, "edit mode left") { "2 selected" !in main.texts() }
    }

    @Test
    fun aGenrePickedOnItsPageQueuesItsTracks() {
        search("jazz")
        main.host.tap(main.activity.findViewById(R.id.activeTabChip_genres))
        // Genres are picked by their name, the key their rows and the selected tracks' lookup share.
        main.host.longPress(main.host.clickable(main.find("Jazz")))
        val toolbar = main.find("1 selected").parent as Toolbar
        assertEquals(true, toolbar.menu.performIdentifierAction(R.id.nav_show_menu, 0))
        main.host.await(5_000, "the genre's tracks queued, not ${main.queue()}") {
            main.queue().sorted() == listOf("Blue Evening", "Quiet Harbor")
        }
    }

    @Test
    fun aKeptQueryRunsAgainFromTheHistoryAndItsDeleteRemovesIt() {
        search("blue", submit = true)
        val history = GlobalContext.get().get<SearchHistoryRepository>()
        main.host.await(5_000, "the query kept") { runBlocking { history.getAll() } == listOf("blue") }
        // An empty field shows the history; its row runs the query again.
        searchView().setQuery("", false)
        main.tap("blue")
        main.host.await(5_000, "the query run again") { searchView().query.toString() == "blue" }
        main.find("Nina Vale \u00b7 Night Sessions")
        searchView().setQuery("", false)
        main.host.tap(main.host.clickable(main.find("blue")).findViewById<View>(R.id.historyDeleteButton))
        main.host.await(5_000, "the query gone from the history") { runBlocking { history.getAll() }.isEmpty() }
        main.host.await(5_000, "its row gone") { "blue" !in main.texts() }
    }

    /** Opens the search tab and types [query] (and submits it). */
    private fun search(query: String, submit: Boolean = false) {
        main.host.tap(main.activity.findViewById(R.id.nav_search))
        main.host.await(10_000, "the search view") { main.activity.findViewById<SearchView>(R.id.searchView)?.isShown == true }
        searchView().setQuery(query, submit)
        main.host.idle(300)
    }

    private fun View.findViewWithText(text: String): Boolean =
        main.host.find(this) { it is android.widget.TextView && it.text.toString() == text } != null

    private fun searchView(): SearchView = main.activity.findViewById(R.id.searchView)

    private inline fun <reified F : Fragment> shown(): F? =
        allFragments((main.activity as FragmentActivity).supportFragmentManager.fragments)
            .filterIsInstance<F>().firstOrNull { it.isResumed && it.view?.isShown == true }

    private fun allFragments(list: List<Fragment>): List<Fragment> =
        list.flatMap { listOf(it) + allFragments(it.childFragmentManager.fragments) }
}

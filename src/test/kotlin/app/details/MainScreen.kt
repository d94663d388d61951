package app.details

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.musicplayer.MusicPlayerService
import com.google.android.material.tabs.TabLayout
import host.AppHost
import java.io.File
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
import org.robolectric.shadows.ShadowDialog

/**
 * The main screen reached from the app's start (launcher, onboarding, main) with the seeded
 * library, and the taps these tests make on it and on the sheets and dialogs it opens (a rule:
 * each test starts the app and ends its task). [seed] puts more files in the library's Music
 * folder before the start.
 */
class MainScreen(private val seed: ((music: File) -> Unit)? = null) : ExternalResource() {
    lateinit var host: AppHost
    lateinit var activity: Activity

    override fun before() {
        host = AppHost()
        val music = host.seedLibrary().first().parentFile!!.parentFile!!
        seed?.let { it(music); host.rescanMediaStore() }
        activity = host.launchToMain()
        host.await(120_000, "the tracks tab") { "Blue Evening" in host.visibleTexts(activity) }
    }

    /** The task ends; Koin, which the next test's application starts again, stops with it. */
    override fun after() {
        host.finishAll()
        stopKoin()
    }

    /** The windows shown, the screen's first, then its sheets and dialogs in the order opened. */
    private fun windows(): List<View> {
        val fragments = allFragments((activity as FragmentActivity).supportFragmentManager.fragments)
        val sheets = fragments.filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.takeIf { d -> d.isShowing } }
        val dialogs = ShadowDialog.getShownDialogs().filter { it.isShowing && it !in sheets }
        return listOf(activity.window.decorView) + (sheets + dialogs).mapNotNull { it.window?.decorView }
    }

    private fun allFragments(list: List<Fragment>): List<Fragment> =
        list.flatMap { listOf(it) + allFragments(it.childFragmentManager.fragments) }

    /** The views shown in a window; on the screen, those within its bounds (not a pager's other pages). */
    private fun views(root: View): List<View> {
        if (!root.isShown || (root.rootView == activity.window.decorView && !root.getGlobalVisibleRect(android.graphics.Rect()))) return emptyList()
        return listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()
    }

    /** The texts shown, on the screen and the sheets and dialogs over it. */
    fun texts(): List<String> = windows().flatMap(::views).filterIsInstance<TextView>().map { it.text.toString() }

    /** The view showing [text], topmost window first, once it shows. */
    fun find(text: String): View {
        host.await(10_000, "\"$text\" among ${runCatching { texts() }.getOrNull()}") { findOrNull(text) != null }
        return findOrNull(text)!!
    }

    private fun findOrNull(text: String): View? =
        windows().asReversed().firstNotNullOfOrNull { w -> views(w).firstOrNull { it is TextView && it.text.toString() == text } }

    /** Waits until the row showing [text] is drawn picked (its list redrawn in edit mode, as a finger's next tap finds it). */
    fun awaitPicked(text: String) =
        host.await(10_000, "\"$text\" picked") { generateSequence(findOrNull(text)) { it.parent as? View }.any { it.isActivated } }

    /** Taps the row or button showing [text]; a row of a dialog's list, as its list takes the tap. */
    fun tap(text: String) {
        val view = find(text)
        val row = generateSequence(view) { it.parent as? View }.firstOrNull { it.parent is AbsListView }
        if (row != null) (row.parent as AbsListView).run { performItemClick(row, getPositionForView(row), 0) } else host.tap(host.clickable(view))
        host.idle(300)
    }

    /** Selects a tab of the library's tab strip. */
    fun tab(title: String) {
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        host.tap((0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == title }.view)
        host.idle(300)
    }

    /** Opens the menu of the track row titled [title] (its more button). */
    fun trackMenu(title: String) {
        host.tap(host.clickable(find(title)).findViewById(R.id.track_more))
        host.idle(300)
    }

    /** Opens the menu of the item titled [title] through its more button [moreId]. */
    fun itemMenu(title: String, moreId: Int) {
        host.tap(host.clickable(find(title)).findViewById(moreId))
        host.idle(300)
    }

    /** Scrolls the topmost sheet's list to its end, as a finger would, to reach its last rows. */
    fun scrollSheet() {
        windows().last().let(::views).filterIsInstance<RecyclerView>().forEach { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        host.idle(300)
    }

    /** Types [text] into the topmost window's text field, as the keyboard does. */
    fun type(text: String) {
        views(windows().last()).filterIsInstance<android.widget.EditText>().first().setText(text)
        host.idle()
    }

    fun back() {
        activity.onBackPressed()
        host.idle(500)
    }

    /** The titles in the player's queue, and whether it plays. */
    fun queue(): List<String> = host.service(MusicPlayerService::class.java).musicPlayer.getState().queue.map { it.track.title }

    fun isPlaying(): Boolean = host.service(MusicPlayerService::class.java).musicPlayer.getState().isPlaying()
}

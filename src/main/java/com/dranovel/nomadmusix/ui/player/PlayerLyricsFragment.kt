package com.dranovel.nomadmusix.ui.player

import android.app.SearchManager
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.dormetix.dispatch.ScrollToPositionAction
import app.lyrics.SelvaBexLauncher
import app.mediadatabase.TrackItem
import app.mvrx.EpoxyControllerFactory
import app.player2.AutoScrollContinuation
import app.player2.EditOrLikeClickListener
import app.player2.LyricsEpoxyControllerBuilder
import app.player2.LyricsProperty
import app.player2.LyricsTouchListener
import app.player2.PlayerLyricsState
import app.player2.PlayerLyricsViewModel
import app.player2.SetLyricsActiveReducer
import app.playback.PlaybackController
import app.themed.view.EpoxyControllerHelper
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.withState
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.ui.shared.FragmentViewModels
import com.dranovel.nomadmusix.ui.shared.MvRxEpoxyController
import lyrics.LyricsSource
import org.koin.android.ext.android.inject

/**
 * The player's lyrics page: the playing track's lyrics as PlayerLyricsViewModel loads them, built
 * by LyricsEpoxyControllerBuilder (a row a line: a tap on a synced line seeks to it, the active line
 * is bold and the others dimmed; then the web-search and edit buttons). The list follows the active
 * line unless the user touched it in the last few seconds (LyricsTouchListener). A track without
 * lyrics shows so, with the edit button (EditOrLikeClickListener kind 0).
 */
class PlayerLyricsFragment : Fragment(), MavericksView {

    companion object {
        /** The companion, under the name the Java listeners read it by. */
        @JvmField
        val companion = this

        /** How long after a touch the list stays where the user left it. */
        private const val AUTO_SCROLL_PAUSE_MS = 3000L
    }

    private val playbackBridge: PlaybackController by inject()

    private val viewModelLazy = FragmentViewModels.lazyViewModel(
        this,
        PlayerLyricsViewModel::class.java,
        PlayerLyricsState::class.java,
    ) { null }

    val viewModel: PlayerLyricsViewModel
        get() = viewModelLazy.value

    /** The view model, as LyricLineClickListener calls it. */
    fun lyricsViewModel(): PlayerLyricsViewModel = viewModel

    /** The lines list's controller (LyricsEpoxyControllerBuilder over the view model's state). */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val epoxyController: Lazy<MvRxEpoxyController> = lazy {
        EpoxyControllerFactory.simpleController(
            this, viewModel, LyricsEpoxyControllerBuilder(this) as EpoxyController.(PlayerLyricsState) -> Unit,
        )
    }

    /** Room kept above the lines and below the buttons (the panel draws under no bars: none). */
    @JvmField
    var topInset: Int = 0

    @JvmField
    var bottomInset: Int = 0

    /** Whether a finger is on the list, and when the last touch ended (elapsedRealtime). */
    @JvmField
    var isTouching: Boolean = false

    @JvmField
    var lastTouchTime: Long = 0L

    private var recyclerView: EpoxyRecyclerView? = null

    private var noLyricsView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = (16 * resources.displayMetrics.density).toInt()
        val recyclerView = EpoxyRecyclerView(context).apply {
            id = R.id.recyclerView
            layoutManager = LinearLayoutManager(context)
            setOnTouchListener(LyricsTouchListener(this@PlayerLyricsFragment))
        }
        this.recyclerView = recyclerView
        val noLyricsView = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply { setText(R.string.lyrics_none) })
            addView(Button(context).apply {
                setText(R.string.lyrics_edit)
                setOnClickListener(EditOrLikeClickListener(this@PlayerLyricsFragment, 0))
            })
        }
        this.noLyricsView = noLyricsView
        return FrameLayout(context).apply {
            addView(recyclerView)
            addView(noLyricsView)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView?.setController(epoxyController.value)
        FragmentViewModels.onEachState(this, viewModel) {
            val lines = withState(viewModel) { it.lyrics?.lines.orEmpty() }
            noLyricsView?.visibility = if (lines.isEmpty()) View.VISIBLE else View.GONE
            epoxyController.value.requestModelBuild()
        }
        setupAutoScrolling()
    }

    /** New lyrics and a new active line scroll the list to the active line once its rows are built. */
    @Suppress("UNCHECKED_CAST")
    private fun setupAutoScrolling() {
        viewModel.onEach(PlayerLyricsState::activeLineIndex) {
            EpoxyControllerHelper.scrollToPosition(epoxyController.value, ScrollToPositionAction(1, this))
        }
        viewModel.onEach(LyricsProperty.INSTANCE as kotlin.reflect.KProperty1<PlayerLyricsState, LyricsSource?>) {
            (AutoScrollContinuation(this, null) as suspend (LyricsSource?) -> Unit).invoke(it)
        }
    }

    /**
     * Scrolls the active line (the first while none is) to a third of the list's height, unless a
     * finger is on the list or left it in the last few seconds.
     */
    fun scrollToActiveLine() {
        if (isTouching || SystemClock.elapsedRealtime() - lastTouchTime < AUTO_SCROLL_PAUSE_MS) return
        val recyclerView = recyclerView ?: return
        val line = withState(viewModel) { it.activeLineIndex }.coerceAtLeast(0)
        // Position 0 is the top space.
        (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(line + 1, recyclerView.height / 3 + topInset)
    }

    override fun invalidate() = Unit

    override fun onResume() {
        super.onResume()
        viewModel.Z(SetLyricsActiveReducer(true))
    }

    override fun onPause() {
        viewModel.Z(SetLyricsActiveReducer(false))
        super.onPause()
    }

    override fun onDestroyView() {
        recyclerView = null
        noLyricsView = null
        super.onDestroyView()
    }

    /** Searches the web for the playing track's lyrics; nothing while none plays or no app can search. */
    fun openWebSearch() {
        val track = playbackBridge.state.track ?: return
        val intent = Intent(Intent.ACTION_WEB_SEARCH)
            .putExtra(SearchManager.QUERY, listOf(track.artistName, track.title, "lyrics").filter { !it.isNullOrBlank() }.joinToString(" "))
        if (intent.resolveActivity(requireContext().packageManager) != null) startActivity(intent)
    }

    /** Opens the lyrics editor for the playing track; nothing while none plays. */
    fun edit() {
        val track = playbackBridge.state.track as? TrackItem ?: return
        SelvaBexLauncher.launch(requireActivity(), track)
    }

    /** The lyrics buttons' edit (DialogClickListener kind 2): the lyrics editor. */
    fun startEditing() = edit()
}

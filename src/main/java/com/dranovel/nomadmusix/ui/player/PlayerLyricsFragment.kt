package com.dranovel.nomadmusix.ui.player

import android.app.SearchManager
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.lyrics.SelvaBexLauncher
import app.mediadatabase.TrackItem
import app.player2.EditOrLikeClickListener
import app.player2.LyricLineClickListener
import app.player2.PlayerLyricsState
import app.player2.PlayerLyricsViewModel
import app.player2.SetLyricsActiveReducer
import app.playback.PlaybackController
import com.airbnb.mvrx.withState
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.ui.shared.FragmentViewModels
import org.koin.android.ext.android.inject

/**
 * The player's lyrics page: the playing track's lyrics as PlayerLyricsViewModel loads them, a row a
 * line (a tap on a line seeks to it; the active line is bold), and an edit button
 * (EditOrLikeClickListener kind 0) that opens the lyrics editor for that track.
 */
class PlayerLyricsFragment : Fragment() {

    companion object {
        /** The companion, under the name the Java listeners read it by. */
        @JvmField
        val companion = this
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

    private var lyricsText: TextView? = null

    /** One row a line; a tap on a line seeks there (synced lyrics). */
    private var linesView: LinearLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = (16 * resources.displayMetrics.density).toInt()
        val lyricsText = TextView(context)
        this.lyricsText = lyricsText
        val linesView = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        this.linesView = linesView
        val editButton = Button(context).apply {
            setText(R.string.lyrics_edit)
            setOnClickListener(EditOrLikeClickListener(this@PlayerLyricsFragment, 0))
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(editButton)
            addView(lyricsText)
            addView(ScrollView(context).apply { addView(linesView) })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentViewModels.onEachState(this, viewModel) {
            val (lyrics, activeLine) = withState(viewModel) { it.lyrics to it.activeLineIndex }
            val lines = lyrics?.lines.orEmpty()
            lyricsText?.visibility = if (lines.isEmpty()) View.VISIBLE else View.GONE
            lyricsText?.setText(R.string.lyrics_none)
            showLines(lines.map { it.text }, activeLine)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.Z(SetLyricsActiveReducer(true))
    }

    override fun onPause() {
        viewModel.Z(SetLyricsActiveReducer(false))
        super.onPause()
    }

    /** The lines as rows (rebuilt when the text changes); the active one is bold. */
    private fun showLines(lines: List<String>, activeLine: Int) {
        val container = linesView ?: return
        if (container.childCount != lines.size || lines.indices.any { (container.getChildAt(it) as TextView).text.toString() != lines[it] }) {
            container.removeAllViews()
            lines.forEachIndexed { index, line ->
                container.addView(TextView(requireContext()).apply {
                    text = line
                    setPadding(0, 8, 0, 8)
                    setOnClickListener(LyricLineClickListener(this@PlayerLyricsFragment, index))
                })
            }
        }
        for (i in 0 until container.childCount) {
            val row = container.getChildAt(i) as TextView
            row.setTypeface(null, if (i == activeLine) android.graphics.Typeface.BOLD else android.graphics.Typeface.NORMAL)
        }
    }

    override fun onDestroyView() {
        lyricsText = null
        linesView = null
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
}

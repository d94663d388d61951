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
import app.player2.PlayerLyricsState
import app.player2.PlayerLyricsViewModel
import app.player2.SetLyricsActiveReducer
import app.playback.PlaybackController
import com.airbnb.mvrx.withState
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.ui.shared.FragmentViewModels
import org.koin.android.ext.android.inject

/**
 * The player's lyrics page: the playing track's lyrics as PlayerLyricsViewModel loads them, and an
 * edit button (EditOrLikeClickListener kind 0) that opens the lyrics editor for that track.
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

    private var lyricsText: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = (16 * resources.displayMetrics.density).toInt()
        val lyricsText = TextView(context)
        this.lyricsText = lyricsText
        val editButton = Button(context).apply {
            setText(R.string.lyrics_edit)
            setOnClickListener(EditOrLikeClickListener(this@PlayerLyricsFragment, 0))
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(editButton)
            addView(ScrollView(context).apply { addView(lyricsText) })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentViewModels.onEachState(this, viewModel) {
            val lyrics = withState(viewModel) { it.lyrics }
            val lines = lyrics?.lines.orEmpty()
            if (lines.isEmpty()) lyricsText?.setText(R.string.lyrics_none)
            else lyricsText?.text = lines.joinToString("\n") { it.text }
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

    override fun onDestroyView() {
        lyricsText = null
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

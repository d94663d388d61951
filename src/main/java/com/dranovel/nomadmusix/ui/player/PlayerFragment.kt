package com.dranovel.nomadmusix.ui.player

import android.os.Bundle
import android.view.View
import app.mediadatabase.Track
import app.player2.CollapsedControlsTextCoroutine
import app.player2.CollapsedPlayPauseCoroutine
import app.player2.ControlsPlayPauseCoroutine
import app.player2.PlayerState
import app.player2.PlayerViewModel
import app.ui.binding.PlayerScreenBinding
import app.ui.binding.PlayerScreenBindingInflater
import com.airbnb.mvrx.fragmentViewModel

/**
 * The now-playing screen in the main screen's player sheet. Its top is the mini player the
 * collapsed sheet shows: the playing track's title and subtitle and play/pause; the controls below
 * it follow the same state.
 */
class PlayerFragment : BasePlayerFragment<PlayerScreenBinding>(PlayerScreenBindingInflater::inflate, false) {

    companion object {
        /** The screen's delegated properties, as the decompiled callers read them: its view model. */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val delegatedProperties: Array<ub.g_2<Any>> = arrayOf(ViewModelProperty as ub.g_2<Any>)

        /** The binding while the view exists; throws otherwise. */
        @JvmStatic
        fun requireBinding(fragment: PlayerFragment): PlayerScreenBinding =
            checkNotNull(fragment.binding) { "PlayerFragment's view is not created" }
    }

    private object ViewModelProperty : ob.r_2(PlayerFragment::class.java, "viewModel", "getViewModel()Lapp/player2/PlayerViewModel;") {
        override fun get(receiver: Any?): Any = (receiver as PlayerFragment).viewModel
    }

    val viewModel: PlayerViewModel by fragmentViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCollapsedControls()
    }

    /** The mini player's texts and both play/pause buttons follow the state; the buttons toggle. */
    @Suppress("UNCHECKED_CAST")
    private fun setupCollapsedControls() {
        val binding = requireBinding(this)
        binding.playPauseButton.setOnClickListener { viewModel.togglePlayPause() }
        binding.miniPlayPauseButton.setOnClickListener { viewModel.togglePlayPause() }
        viewModel.onEach(PlayerState::playingTrack) {
            (CollapsedControlsTextCoroutine(this, null) as suspend (Track?) -> Unit).invoke(it)
        }
        viewModel.onEach(PlayerState::isPlaying) {
            (CollapsedPlayPauseCoroutine(this, null) as suspend (Boolean) -> Unit).invoke(it)
            (ControlsPlayPauseCoroutine(this, null) as suspend (Boolean) -> Unit).invoke(it)
        }
    }
}

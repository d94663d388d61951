package com.dranovel.nomadmusix.ui.player

import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import app.main.PlayerSheetState
import app.main.PlayerSheetStateUpdate
import app.main.ToggleExpandedReducer
import app.mediadatabase.Track
import app.player2.AlbumCoverPagerSyncCoroutine
import app.player2.CancelSeekAction
import app.player2.IsFavoriteTrackProperty
import app.player2.SeekBackwardAction
import app.player2.SeekForwardAction
import app.player2.refreshSleepTimerCoroutine
import app.player2.CollapsedControlsTextCoroutine
import app.player2.CollapsedPlayPauseCoroutine
import app.player2.ControlsPlayPauseCoroutine
import app.player2.PlayPauseClickListener
import app.player2.PlayerState
import app.player2.PlayerViewModel
import app.player2.RepeatClickListener
import app.player2.ShuffleClickListener
import app.player2.SkipNextClickListener
import app.player2.SkipPreviousClickListener
import app.player2.ViewModelActionClickListener
import app.queue.QueueEntry
import app.thumbnail.ThumbnailRequestFactory
import app.ui.binding.PlayerScreenBinding
import app.ui.binding.PlayerScreenBindingInflater
import com.airbnb.mvrx.fragmentViewModel
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.musicplayer.PlaybackMode
import com.dranovel.nomadmusix.ui.main.MainActivity
import com.dranovel.nomadmusix.ui.playermenudialog.PlayerMenuDialogFragment
import com.dranovel.nomadmusix.ui.playingqueuedialog.PlayingQueueDialogFragment
import com.google.android.material.slider.Slider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import ui.player.pager.AlbumCoverPagerAdapter
import ui.player.pager.ViewPagerPool

/**
 * The now-playing screen in the main screen's player sheet. Its top is the mini player the
 * collapsed sheet shows (the playing track's title and subtitle and play/pause; a tap opens the
 * full screen); under it the full screen: back (to the mini player) and the player menu, the cover
 * pager in step with the queue (a cover tap shows the lyrics panel over it), the track's texts,
 * the favourite button, the seek slider with its times, the sleep-timer text in the top bar, and
 * the playback controls (play/pause, previous/next whose long press seeks 10 s, repeat, shuffle).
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

    /** The view model, as the Java click listeners call it. */
    fun viewModel(): PlayerViewModel = viewModel

    /** The view model, under the name RefreshSleepTimerCoroutine reads it by. */
    val playerViewModel: PlayerViewModel get() = viewModel

    /** The cover pager's adapter over the queue's tracks (AlbumCoverPagerSyncCoroutine sets it). */
    @JvmField
    var albumCoverAdapter: AlbumCoverPagerAdapter? = null

    /** The cover pages kept for reuse while the view exists. */
    @JvmField
    var albumCoverViewPool: ViewPagerPool? = null

    @JvmField
    val thumbnailFactoryLazy: Lazy<ThumbnailRequestFactory> = inject()

    /** A cover tap shows or hides the lyrics panel. */
    @JvmField
    val coverClickListener = ViewModelActionClickListener(this)

    /** Whether the user holds the seek slider (it then stops following the position). */
    private var seeking = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCollapsedControls()
        setupSheetControls()
        setupAlbumCoverContainer()
        setupTrackTexts()
        setupSlider()
        setupControlsButtons()
        setupLyricsPanel()
        setupFavoriteButton()
        viewLifecycleOwner.lifecycleScope.launch { refreshSleepTimerCoroutine() }
    }

    /** The favourite button shows whether the playing track is a favourite and toggles it. */
    @Suppress("UNCHECKED_CAST")
    private fun setupFavoriteButton() {
        requireBinding(this).favoriteButton.setOnClickListener { viewModel.toggleFavorite() }
        viewModel.onEach(IsFavoriteTrackProperty.INSTANCE as kotlin.reflect.KProperty1<PlayerState, Boolean>) { favorite ->
            val button = requireBinding(this).favoriteButton
            button.isSelected = favorite
            button.setImageResource(if (favorite) R.drawable.ic_favorite_36 else R.drawable.ic_favorite_border_36)
        }
    }

    /** The mini player's texts and both play/pause buttons follow the state; the buttons toggle. */
    @Suppress("UNCHECKED_CAST")
    private fun setupCollapsedControls() {
        val binding = requireBinding(this)
        binding.playPauseButton.setOnClickListener(PlayPauseClickListener(this))
        binding.miniPlayPauseButton.setOnClickListener(PlayPauseClickListener(this))
        viewModel.onEach(PlayerState::playingTrack) {
            (CollapsedControlsTextCoroutine(this, null) as suspend (Track?) -> Unit).invoke(it)
        }
        viewModel.onEach(PlayerState::isPlaying) {
            (CollapsedPlayPauseCoroutine(this, null) as suspend (Boolean) -> Unit).invoke(it)
            (ControlsPlayPauseCoroutine(this, null) as suspend (Boolean) -> Unit).invoke(it)
        }
    }

    /** The mini player opens the full screen; back returns to the mini player; more opens the player menu; the queue row opens the queue sheet. */
    private fun setupSheetControls() {
        val binding = requireBinding(this)
        binding.infoPanel.setOnClickListener { mainActivity()?.mainViewModel?.Z(ToggleExpandedReducer()) }
        binding.backButton.setOnClickListener {
            mainActivity()?.mainViewModel?.Z(PlayerSheetStateUpdate(PlayerSheetState.Collapsed))
        }
        binding.moreButton.setOnClickListener {
            val track = viewModel.playbackBridge.state.track ?: return@setOnClickListener
            PlayerMenuDialogFragment.companion.newInstance(track.id).show(childFragmentManager, "playerMenu")
        }
        binding.queueContainer.setOnClickListener {
            PlayingQueueDialogFragment().show(childFragmentManager, "playingQueue")
        }
    }

    private fun mainActivity(): MainActivity? = activity as? MainActivity

    /** The cover pager holds a page per queue entry and shows the playing one. */
    @Suppress("UNCHECKED_CAST")
    private fun setupAlbumCoverContainer() {
        albumCoverViewPool = ViewPagerPool(requireActivity())
        albumCoverAdapter = null
        viewModel.onEach(PlayerState::sanitizedQueueTracks, PlayerState::queueItem) { tracks, item ->
            (AlbumCoverPagerSyncCoroutine(this, null) as suspend (List<Track>, QueueEntry?) -> Unit).invoke(tracks, item)
        }
    }

    /** The full screen's title, artist and album of the playing track. */
    private fun setupTrackTexts() {
        viewModel.onEach(PlayerState::playingTrack) { track ->
            val binding = requireBinding(this)
            binding.albumTitleText.text = track?.title.orEmpty()
            binding.artistNameText.text = track?.artistName.orEmpty()
            binding.albumNameText.text = track?.albumName.orEmpty()
        }
    }

    /** The slider and times follow the position; letting go of the slider seeks there. */
    private fun setupSlider() {
        val binding = requireBinding(this)
        binding.seekSlider.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {
                seeking = true
            }

            override fun onStopTrackingTouch(slider: Slider) {
                seeking = false
                viewModel.playbackBridge.seekTo(slider.value.toLong() * 1000L)
            }
        })
        viewModel.onEach(PlayerState::positionSec, PlayerState::durationSec) { positionSec, durationSec ->
            val b = requireBinding(this)
            val max = maxOf(durationSec, 1)
            if (!seeking) {
                b.seekSlider.valueTo = max.toFloat()
                b.seekSlider.value = positionSec.coerceIn(0, max).toFloat()
            }
            b.titleText.text = DateUtils.formatElapsedTime(positionSec.toLong()) + " / " +
                DateUtils.formatElapsedTime(maxOf(durationSec, 0).toLong())
        }
    }

    private fun setupControlsButtons() {
        val binding = requireBinding(this)
        // Skip previous and next are the long-click buttons: held, they seek 10 s until released.
        binding.rewindButton.setOnClickListener(SkipPreviousClickListener(this))
        binding.forwardButton.setOnClickListener(SkipNextClickListener(this))
        binding.rewindButton.longClickCallback = nb.a_2<Za.s_2> { SeekBackwardAction(this).invoke(); null }
        binding.forwardButton.longClickCallback = nb.a_2<Za.s_2> { SeekForwardAction(this).invoke(); null }
        val cancelSeek = nb.a_2<Za.s_2> { CancelSeekAction(this).invoke(); null }
        binding.rewindButton.releaseCallback = cancelSeek
        binding.forwardButton.releaseCallback = cancelSeek
        binding.repeatButton.setOnClickListener(RepeatClickListener(this))
        binding.shuffleButton.setOnClickListener(ShuffleClickListener(this))
        // Repeat and shuffle show full while on, faded while off.
        viewModel.onEach(PlayerState::musicPlayerState) { state ->
            val b = requireBinding(this)
            b.repeatButton.alpha = if (state.settings.repeatMode != PlaybackMode.RepeatMode.Disabled) 1f else 0.4f
            b.shuffleButton.alpha = if (state.settings.shuffle) 1f else 0.4f
        }
        binding.lyricsIcon.setOnClickListener(coverClickListener)
    }

    /** While the lyrics panel is on, PlayerLyricsFragment shows over the cover. */
    private fun setupLyricsPanel() {
        viewModel.onEach(PlayerState::isLyricsVisible) { visible ->
            val shown = childFragmentManager.findFragmentById(R.id.fragmentContainer)
            if (visible && shown == null) {
                childFragmentManager.beginTransaction().replace(R.id.fragmentContainer, PlayerLyricsFragment()).commit()
            } else if (!visible && shown != null) {
                childFragmentManager.beginTransaction().remove(shown).commit()
            }
        }
    }
}

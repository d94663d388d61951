package com.dranovel.nomadmusix.ui.player

import android.os.Bundle
import android.view.View
import app.main.PlayerSheetState
import app.main.PlayerSheetStateUpdate
import app.main.ToggleExpandedReducer
import app.mediadatabase.Track
import app.player2.AlbumCoverPagerSyncCoroutine
import app.player2.CancelSeekAction
import app.player2.IsFavoriteTrackProperty
import app.player2.AlbumCoverUpdateCoroutine
import app.player2.CollapsedSeekBarCoroutine
import app.player2.CrossfadeAnimatorListener
import app.player2.DurationSecProperty
import app.player2.DurationSecProperty2
import app.player2.IsLyricsVisibleProperty
import app.player2.IsPlayingOrBufferingProperty
import app.player2.IsPlayingOrBufferingStateProperty
import app.player2.PlayingTrackProperty
import app.player2.PlayingTrackStateProperty
import app.player2.PositionMillisProperty
import app.player2.QueueItemProperty
import app.player2.RepeatModeProperty
import app.player2.SanitizedQueueTracksProperty
import app.player2.ShuffleProperty
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.palette.graphics.Palette
import com.airbnb.mvrx.withState
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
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
import app.player2.SliderChangedContinuation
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
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import app.dialogs.SleepTimerDialogs
import app.timer.TimerController
import artists.ArtistNames
import base.BaseActivity
import com.dranovel.nomadmusix.ui.sleeptimerdialog.SleepTimerDialogFragment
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

    /**
     * The mini player's texts, progress bar and both play/pause buttons follow the state; the
     * buttons toggle.
     */
    @Suppress("UNCHECKED_CAST")
    private fun setupCollapsedControls() {
        val binding = requireBinding(this)
        binding.playPauseButton.setOnClickListener(PlayPauseClickListener(this))
        binding.miniPlayPauseButton.setOnClickListener(PlayPauseClickListener(this))
        viewModel.onEach(property<Track?>(PlayingTrackProperty.PLAYING_TRACK)) {
            (CollapsedControlsTextCoroutine(this, null) as suspend (Track?) -> Unit).invoke(it)
        }
        viewModel.onEach(property<Boolean>(IsPlayingOrBufferingProperty.IS_PLAYING_OR_BUFFERING)) {
            (CollapsedPlayPauseCoroutine(this, null) as suspend (Boolean) -> Unit).invoke(it)
        }
        viewModel.onEach(property<Boolean>(IsPlayingOrBufferingStateProperty.IS_PLAYING_OR_BUFFERING)) {
            (ControlsPlayPauseCoroutine(this, null) as suspend (Boolean) -> Unit).invoke(it)
        }
        viewModel.onEach(property<Long>(PositionMillisProperty.POSITION_MILLIS), property<Int>(DurationSecProperty.DURATION_SEC)) { position, duration ->
            (CollapsedSeekBarCoroutine(this, null) as suspend (Long, Int) -> Unit).invoke(position, duration)
        }
    }

    /** A first-commit property reference of the screen's state, as Mavericks' onEach takes it. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> property(reference: kotlin.jvm.internal.PropertyReference1): kotlin.reflect.KProperty1<PlayerState, T> =
        reference as kotlin.reflect.KProperty1<PlayerState, T>

    /** The mini player opens the full screen; back returns to the mini player; more opens the player menu; the queue row opens the queue sheet; the sleep-timer text the sleep timer. */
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
        // The sleep-timer text opens the sleep timer; while one runs, a tap offers to stop it.
        binding.timeText.setOnClickListener {
            if (withState(viewModel) { it.timer } == null) {
                SleepTimerDialogFragment().show(childFragmentManager, "sleepTimer")
            } else {
                SleepTimerDialogs.showConfirmDialog(requireActivity() as BaseActivity) { get<TimerController>().cancel() }
            }
        }
    }

    private fun mainActivity(): MainActivity? = activity as? MainActivity

    /**
     * The cover pager holds a page per queue entry and shows the playing one; the background takes
     * the playing track's cover colour.
     */
    @Suppress("UNCHECKED_CAST")
    private fun setupAlbumCoverContainer() {
        albumCoverViewPool = ViewPagerPool(requireActivity())
        albumCoverAdapter = null
        viewModel.onEach(property<List<Track>>(SanitizedQueueTracksProperty.SANITIZED_QUEUE_TRACKS), property<QueueEntry?>(QueueItemProperty.QUEUE_ITEM)) { tracks, item ->
            (AlbumCoverPagerSyncCoroutine(this, null) as suspend (List<Track>, QueueEntry?) -> Unit).invoke(tracks, item)
        }
        viewModel.onEach(property<Track?>(PlayingTrackStateProperty.PLAYING_TRACK)) {
            (AlbumCoverUpdateCoroutine(this, null) as suspend (Track?) -> Unit).invoke(it)
        }
    }

    /** The cover request of the background's colour while one loads. */
    private var backgroundTarget: CustomTarget<Bitmap>? = null

    /**
     * The full screen's panel takes the light muted colour of [track]'s cover; without a track or a
     * cover it has none.
     */
    fun updateBackground(track: Track?) {
        val panel = binding?.controlsPanel ?: return
        backgroundTarget?.let { Glide.with(this).clear(it) }
        backgroundTarget = null
        panel.background = null
        if (track == null) return
        backgroundTarget = Glide.with(this).asBitmap().load(thumbnailFactoryLazy.value.create(track))
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val color = Palette.from(resource).generate().getLightMutedColor(Color.TRANSPARENT)
                    binding?.controlsPanel?.setBackgroundColor(color)
                }

                override fun onLoadCleared(placeholder: Drawable?) = Unit
            })
    }

    /** The full screen's title, artist and album of the playing track. */
    private fun setupTrackTexts() {
        viewModel.onEach(property<Track?>(PlayingTrackProperty.PLAYING_TRACK)) { track ->
            val binding = requireBinding(this)
            binding.albumTitleText.text = track?.title.orEmpty()
            binding.artistNameText.text = track?.let { ArtistNames.displayName(requireContext(), it.artistName) }.orEmpty()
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
        // SliderChangedContinuation sets the slider and the position under it (slider value, max).
        viewModel.onEach(property<Long>(PositionMillisProperty.POSITION_MILLIS), property<Int>(DurationSecProperty2.INSTANCE)) { positionMillis, durationSec ->
            val max = maxOf(durationSec, 1)
            if (!seeking) {
                requireBinding(this).seekSlider.valueTo = max.toFloat()
                (SliderChangedContinuation(this, null) as suspend (Int, Int) -> Unit).invoke((positionMillis / 1000).toInt(), max)
            }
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
        viewModel.onEach(property<PlaybackMode.RepeatMode>(RepeatModeProperty.REPEAT_MODE)) { repeatMode ->
            requireBinding(this).repeatButton.alpha = if (repeatMode != PlaybackMode.RepeatMode.Disabled) 1f else 0.4f
        }
        viewModel.onEach(property<Boolean>(ShuffleProperty.SHUFFLE)) { shuffle ->
            requireBinding(this).shuffleButton.alpha = if (shuffle) 1f else 0.4f
        }
        binding.lyricsIcon.setOnClickListener(coverClickListener)
    }

    /**
     * While the lyrics panel is on, PlayerLyricsFragment fades in over the cover, which fades out
     * (CrossfadeAnimatorListener); off, the other way round.
     */
    private fun setupLyricsPanel() {
        val binding = requireBinding(this)
        val lyricsPlaceHolder = binding.coverFrame.findViewById<View>(R.id.lyricsPlaceHolder)
        val visible = withState(viewModel) { it.isLyricsVisible }
        val crossfade = CrossfadeAnimatorListener(
            childFragmentManager, arrayOf(lyricsPlaceHolder), arrayOf<View>(binding.albumCoverPager), visible, 0f,
        ) { PlayerLyricsFragment() }
        crossfade.applyProgress()
        viewModel.onEach(property<Boolean>(IsLyricsVisibleProperty.INSTANCE)) { show ->
            val from = crossfade.animator?.animatedValue as Float? ?: if (show == visible) return@onEach else if (show) 0f else 1f
            crossfade.animator?.cancel()
            crossfade.animator = ValueAnimator.ofFloat(from, if (show) 1f else 0f).apply {
                addUpdateListener(crossfade)
                start()
            }
        }
    }
}

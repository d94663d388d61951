package com.dranovel.nomadmusix.ui.dormetix

import advertising.AdUnit
import advertising.AdvertisingManager
import advertising.FsiAdSlot
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import app.artist.state.ActionClickListener
import app.artist.state.MultiClickListener
import app.dormetix.dispatch.BuildExoPlayerSuspend
import app.dormetix.dispatch.CutDurationLabelUpdate
import app.dormetix.dispatch.DispatchLambda
import app.dormetix.dispatch.DormeTixState
import app.dormetix.dispatch.DormeTixViewModel
import app.dormetix.dispatch.FadeInSecProperty
import app.dormetix.dispatch.FadeOutSecProperty
import app.dormetix.dispatch.FadeSetupLabelUpdate
import app.dormetix.dispatch.LogLoadStateSuspend
import app.dormetix.dispatch.PlayButtonsUpdate
import app.dormetix.dispatch.SanitizedCutDurationProperty
import app.dormetix.dispatch.SanitizedEndTimeProperty
import app.dormetix.dispatch.SanitizedStartTimeProperty
import app.dormetix.dispatch.ScreenAwakeUpdate
import app.dormetix.dispatch.TimeCounterEndUpdate
import app.dormetix.dispatch.TimeCounterStartUpdate
import app.dormetix.dispatch.WaveformLoadResult
import app.remoteconfig.ConfigDefaults
import app.themed.view.ThemedMavericksActivity
import app.ui.binding.ActivityDormeTixBinding
import com.airbnb.mvrx.ActivityViewModelContext
import com.dranovel.nomadmusix.ui.dormetix.waveformview.WaveformView
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import s4.J0_2

/**
 * The audio cutter: shows the waveform of the track given as the "filePath" extra, lets the cut's
 * start and end be set with the waveform's handles or the two time counters, plays the cut as a
 * preview (from its start, pausing at its end), shows the cut's duration and fades, and opens the
 * fade and save dialogs.
 */
class DormeTixActivity : ThemedMavericksActivity() {

    lateinit var viewModel: DormeTixViewModel

    @JvmField
    var binding: ActivityDormeTixBinding? = null

    @JvmField
    var player: J0_2? = null

    private val advertisingManager: AdvertisingManager by inject()

    /** The interstitial slot tried after a save has been started. */
    val fsiAdSlot: FsiAdSlot by lazy {
        advertisingManager.getOrCreateAd(
            "fsi",
            FsiAdSlot.Config(AdUnit(ConfigDefaults.adMobFsiAd.value), ConfigDefaults.fsiAdIntervalSec.value),
        )
    }

    /** Follows the player's position while it plays. */
    private var positionJob: Job? = null

    private val playerListener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            viewModel.Z { state: DormeTixState -> state.copy(playerIsPlaying = isPlaying) }
            positionJob?.cancel()
            positionJob = if (isPlaying) lifecycleScope.launch { followPosition() } else null
        }
    }

    /** The waveform's markers moved by touch: the play position, or the cut's start or end. */
    private val waveformListener = object : WaveformView.TouchListener {
        override fun onTouchStart(touchState: WaveformView.TouchState) = Unit

        override fun onSeek(time: Long) = seekTo(time * 100L)

        override fun onTouchEnd(touchState: WaveformView.TouchState) = Unit

        override fun onStartTimeChanged(time: Long) {
            viewModel.Z { state: DormeTixState -> state.copy(startTimeDeciSec = time) }
        }

        override fun onEndTimeChanged(time: Long) {
            viewModel.Z { state: DormeTixState -> state.copy(endTimeDeciSec = time) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityDormeTixBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        viewModel = DormeTixViewModel.create(
            ActivityViewModelContext(this, null, this, savedStateRegistry),
            DormeTixState(),
        )
        val builder = s4.u_2.b_2(this, s4.v_2(DefaultRenderersFactory(this)), s4.w_2(DefaultMediaSourceFactory(this)))
        builder.i = Looper.getMainLooper()
        builder.r = true
        player = J0_2(builder).also { it.addListener(playerListener) }

        binding.playButton.setOnClickListener(MultiClickListener(1, this))
        binding.saveButton.setOnClickListener(ActionClickListener(1, this))
        binding.fadeSetupButton.setOnClickListener {
            val state = viewModel.config.stateStore.state
            DormeTixFadeDialogFragment.newInstance(state.fadeInSec, state.fadeOutSec).show(supportFragmentManager, "fade")
        }
        binding.waveformView.setTouchListener(waveformListener)
        binding.startTimeCounter.onStopListener = {
            val time = binding.startTimeCounter.timeDeciSec
            viewModel.Z { state: DormeTixState -> state.copy(startTimeDeciSec = time) }
        }
        binding.endTimeCounter.onStopListener = {
            val time = binding.endTimeCounter.timeDeciSec
            viewModel.Z { state: DormeTixState -> state.copy(endTimeDeciSec = time) }
        }

        observe(SanitizedStartTimeProperty.property::get, TimeCounterStartUpdate(this, null))
        observe(SanitizedEndTimeProperty.property::get, TimeCounterEndUpdate(this, null))
        follow({ it.durationDeciSec }) { value -> binding.waveformView.setDurationDeciSec(value) }
        follow({ it.sanitizedStartTimeDeciSec }) { value -> binding.waveformView.setStartTimeDeciSec(value) }
        follow({ it.sanitizedEndTimeDeciSec }) { value -> binding.waveformView.setEndTimeDeciSec(value) }
        follow({ it.playTimeMs }) { value -> binding.waveformView.setPlayTimeDeciSec(value / 100L) }
        observe(SanitizedCutDurationProperty.property::get, CutDurationLabelUpdate(this, null))
        observe({ it.playerIsPlaying }, PlayButtonsUpdate(this, null))
        observe({ it.playerIsPlaying }, ScreenAwakeUpdate(this, null))
        lifecycleScope.launch {
            viewModel.stateFlow.map { FadeInSecProperty.property.get(it) to FadeOutSecProperty.property.get(it) }.distinctUntilChanged().collect { (fadeIn, fadeOut) ->
                @Suppress("UNCHECKED_CAST")
                (FadeSetupLabelUpdate(this@DormeTixActivity, null) as suspend (Any?, Any?) -> Unit).invoke(fadeIn, fadeOut)
            }
        }
        // Each successful load gives the player the track, from its start, and the waveform its levels.
        lifecycleScope.launch { BuildExoPlayerSuspend() }
        lifecycleScope.launch { LogLoadStateSuspend() }
        lifecycleScope.launch {
            viewModel.loadResultFlow.collect {
                if (it === WaveformLoadResult.Success) binding.waveformView.stateObserver.setAudioSource(viewModel.waveform)
            }
        }
    }

    /** Keeps the play position in the state while playing; at the cut's end the preview pauses back at its start. */
    private suspend fun followPosition() {
        while (kotlinx.coroutines.currentCoroutineContext().isActive) {
            val player = player ?: return
            val state = viewModel.config.stateStore.state
            val positionMs = player.s()
            if (positionMs >= state.sanitizedEndTimeDeciSec * 100L) {
                player.h(false)
                seekTo(state.sanitizedStartTimeDeciSec * 100L)
                return
            }
            DispatchLambda(0, this).invoke(positionMs)
            delay(POSITION_PERIOD_MS)
        }
    }

    /** Runs a first-commit update (a suspend function of one value) for each new value of select. */
    private fun <A> observe(select: (DormeTixState) -> A, update: Any) {
        @Suppress("UNCHECKED_CAST")
        val action = update as suspend (A) -> Unit
        lifecycleScope.launch {
            viewModel.stateFlow.map(select).distinctUntilChanged().collect { action(it) }
        }
    }

    /** Runs action for each new value of select. */
    private fun <A> follow(select: (DormeTixState) -> A, action: (A) -> Unit) {
        lifecycleScope.launch {
            viewModel.stateFlow.map(select).distinctUntilChanged().collect { action(it) }
        }
    }

    /** Moves the player to positionMs and keeps it in the state. */
    fun seekTo(positionMs: Long) {
        player?.x(positionMs)
        viewModel.Z { state: DormeTixState -> state.copy(playTimeMs = positionMs) }
    }

    /** Playback started or resumed: it starts from the cut's start when outside the cut. */
    fun onPlayResumed(unused: Any?) {
        val player = player ?: return
        val state = viewModel.config.stateStore.state
        val positionDeciSec = player.s() / 100L
        if (positionDeciSec < state.sanitizedStartTimeDeciSec || positionDeciSec >= state.sanitizedEndTimeDeciSec) {
            seekTo(state.sanitizedStartTimeDeciSec * 100L)
        }
    }

    /** Shows the fades of the state on the fade setup button (its label is set by FadeSetupLabelUpdate). */
    fun updateFadeViews(unused: Any?) {
        val binding = binding ?: return
        val state = viewModel.config.stateStore.state
        binding.fadeSetupButton.isActivated = state.fadeInSec > 0 || state.fadeOutSec > 0
    }

    override fun onDestroy() {
        player?.let {
            it.C(playerListener)
            it.B()
        }
        player = null
        super.onDestroy()
    }

    companion object {
        private const val POSITION_PERIOD_MS = 100L

        @JvmField
        val initFlag = 0

        @JvmField
        val requestCode = 0

        @JvmField
        val COMPANION_MARKER = 0

        /** The cutter for the track at filePath. */
        fun createIntent(context: Context, filePath: String?): Intent =
            Intent(context, DormeTixActivity::class.java).putExtra("filePath", filePath)

        fun newIntent(context: Context, filePath: String?): Intent = createIntent(context, filePath)
    }
}

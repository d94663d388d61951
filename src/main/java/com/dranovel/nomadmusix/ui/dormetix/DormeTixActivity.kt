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
import app.dormetix.dispatch.CutDurationLabelUpdate
import app.dormetix.dispatch.DormeTixState
import app.dormetix.dispatch.DormeTixViewModel
import app.dormetix.dispatch.FadeSetupLabelUpdate
import app.dormetix.dispatch.PlayButtonsUpdate
import app.dormetix.dispatch.ScreenAwakeUpdate
import app.dormetix.dispatch.TimeCounterEndUpdate
import app.dormetix.dispatch.TimeCounterStartUpdate
import app.dormetix.dispatch.WaveformLoadResult
import app.remoteconfig.ConfigDefaults
import app.themed.view.ThemedMavericksActivity
import app.ui.binding.ActivityDormeTixBinding
import com.airbnb.mvrx.ActivityViewModelContext
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import java.io.File
import s4.J0_2

/**
 * The audio cutter: plays the track given as the "filePath" extra, lets the cut's start and end be
 * set on the two time counters, shows the cut's duration and fades, and opens the save dialog.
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

    private val playerListener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            viewModel.Z { state: DormeTixState -> state.copy(playerIsPlaying = isPlaying) }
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
        binding.startTimeCounter.onStopListener = {
            val time = binding.startTimeCounter.timeDeciSec
            viewModel.Z { state: DormeTixState -> state.copy(startTimeDeciSec = time) }
        }
        binding.endTimeCounter.onStopListener = {
            val time = binding.endTimeCounter.timeDeciSec
            viewModel.Z { state: DormeTixState -> state.copy(endTimeDeciSec = time) }
        }

        observe({ it.sanitizedStartTimeDeciSec }, TimeCounterStartUpdate(this, null))
        observe({ it.sanitizedEndTimeDeciSec }, TimeCounterEndUpdate(this, null))
        observe({ it.sanitizedCutDurationDeciSec }, CutDurationLabelUpdate(this, null))
        observe({ it.playerIsPlaying }, PlayButtonsUpdate(this, null))
        observe({ it.playerIsPlaying }, ScreenAwakeUpdate(this, null))
        lifecycleScope.launch {
            viewModel.stateFlow.map { it.fadeInSec to it.fadeOutSec }.distinctUntilChanged().collect { (fadeIn, fadeOut) ->
                @Suppress("UNCHECKED_CAST")
                (FadeSetupLabelUpdate(this@DormeTixActivity, null) as suspend (Int, Int) -> Unit).invoke(fadeIn, fadeOut)
            }
        }
        // Each successful load gives the player the track, from its start.
        lifecycleScope.launch {
            viewModel.loadResultFlow.filter { it === WaveformLoadResult.Success }.collect {
                val player = player ?: return@collect
                player.setMediaItem(MediaItem.fromUri(android.net.Uri.fromFile(File(viewModel.filePath))))
                player.prepare()
                seekTo(0L)
            }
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

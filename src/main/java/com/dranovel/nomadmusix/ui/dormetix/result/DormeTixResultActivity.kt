package com.dranovel.nomadmusix.ui.dormetix.result

import actionsheet.ThemedActionSheet
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.dialogs.RingtoneChanger
import app.dialogs.ShareIntents
import app.themed.view.ThemedMavericksActivity
import app.themed.view.ThemedView
import app.themed.view.ViewActions
import com.airbnb.mvrx.ActivityViewModelContext
import com.dranovel.nomadmusix.R
import com.google.android.material.snackbar.Snackbar
import databinding.AudioCutterResultBinding
import java.io.File
import kotlin.reflect.KProperty1
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import playback.AudioPlayer
import statestore.StateRepository

/**
 * The audio cutter's result: follows the save work given as the "workRequestId" extra (a loader
 * while it runs, an error notice if it fails), then shows the saved file (thumbnail, name, size and
 * bitrate), plays it (play and pause, position and duration, a slider to seek) and offers its
 * actions: share it, set it as the ringtone, open it with another app.
 */
class DormeTixResultActivity : ThemedMavericksActivity(), ThemedView {

    lateinit var viewModel: DormeTixResultViewModel

    lateinit var binding: AudioCutterResultBinding

    lateinit var exoPlayer: AudioPlayer

    /** Polls the player's position while it plays. */
    @JvmField
    var playerJob: Job? = null

    /** The file the player has loaded. */
    @JvmField
    var currentPath: String? = null

    /** Sets the saved file as the ringtone (asking for the settings permission when needed). */
    private lateinit var ringtoneChanger: RingtoneChanger

    /** The view model as the player's listener updates it. */
    fun viewModel(): StateRepository = StateRepository { reducer ->
        @Suppress("UNCHECKED_CAST")
        viewModel.Z(reducer as (DormeTixResultState) -> DormeTixResultState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = AudioCutterResultBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        ringtoneChanger = RingtoneChanger(this)
        viewModel = DormeTixResultViewModel.create(
            ActivityViewModelContext(this, null, this, savedStateRegistry),
            DormeTixResultState(),
        )
        exoPlayer = AudioPlayer(this)
        exoPlayer.addListener(PlayerStateListener(this))
        binding.playButton.setOnClickListener(ResultClickListener(0, this))
        binding.timeSlider.addOnSeekProgressListener(SliderChangeListener(binding, this))
        val labels = TimeLabelFormatter()
        binding.timeSlider.setLabelFormatter { labels.formatProgress(it) }
        val actions = ThemedActionSheet(binding.actionsContainer)
        for (action in resultActions()) actions.add(action, ActionClickListener(action, this))

        lifecycleScope.launch { with(ContentViewSetupCollector) { collectViewState() } }
        lifecycleScope.launch { with(OutFileInfoCollector) { collectOutFileBitmap() } }
        onEach(listOf(OutFilePathProperty.outFilePathProperty), BuildExoPlayerCoroutine(this, null))
        onEach(
            listOf(OutFileNameProperty.outFileNameProperty, OutFileSizeProperty.outFileSizeProperty, OutBitrateProperty.outBitrateProperty),
            SetupOutFileInfoCoroutine(this, null),
        )
        onEach(listOf(PlayerIsPlayingProperty.playerIsPlayingProperty), PlayButtonIconCoroutine(this, null))
        onEach(
            listOf(PlayerPositionMsProperty.playerPositionMsProperty, PlayerDurationMsProperty.playerDurationMsProperty),
            PositionLabelCoroutine(this, null),
        )
        onEach(listOf(PlayerPositionMsReadProperty.playerPositionMsReadProperty), SliderPositionCoroutine(this, null))
        onEach(listOf(PlayerDurationMsReadProperty.playerDurationMsReadProperty), DurationLabelCoroutine(this, null))
    }

    /** The saved file's actions: share, set as ringtone, open with another app. */
    private fun resultActions(): List<ThemedActionSheet.Action> = listOf(
        ThemedActionSheet.Action(R.string.dormetix_result_share, R.drawable.ic_result_share) { _ ->
            outUri()?.let { ShareIntents.shareUri(this, it) }
        },
        ThemedActionSheet.Action(R.string.common_setRingtoneAction_title, R.drawable.ic_result_ringtone) { _ ->
            viewModel.config.stateStore.state.outContentUri?.let { ringtoneChanger.setPendingRingtone(it, this) }
        },
        ThemedActionSheet.Action(R.string.dormetix_result_open, R.drawable.ic_result_open) { _ ->
            val uri = outUri() ?: return@Action
            val open = Intent(Intent.ACTION_VIEW).setDataAndType(uri, "audio/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(open, getString(R.string.dormetix_result_open)))
        },
    )

    /** The saved file's content uri, else its file uri; null before it is saved. */
    private fun outUri(): Uri? {
        val state = viewModel.config.stateStore.state
        return state.outContentUri ?: state.outFilePath?.let { Uri.fromFile(File(it)) }
    }

    /**
     * Runs a first-commit update (a suspend function of the properties' values) for each new set of
     * values of the properties.
     */
    private fun onEach(properties: List<KProperty1<*, *>>, update: Any) {
        lifecycleScope.launch {
            viewModel.stateFlow.map { state -> properties.map { (it as KProperty1<Any, Any?>).get(state) } }
                .distinctUntilChanged()
                .collect { values ->
                    @Suppress("UNCHECKED_CAST")
                    when (values.size) {
                        1 -> (update as suspend (Any?) -> Unit)(values[0])
                        2 -> (update as suspend (Any?, Any?) -> Unit)(values[0], values[1])
                        else -> (update as suspend (Any?, Any?, Any?) -> Unit)(values[0], values[1], values[2])
                    }
                }
        }
    }

    override fun showMessage(messageRes: Int, duration: Int, action: ViewActions.Action?) {
        showMessage(getText(messageRes), duration, action)
    }

    override fun showMessage(message: CharSequence, duration: Int, action: ViewActions.Action?) {
        val snackbar = Snackbar.make(binding.root, message, duration)
        if (action != null) snackbar.setAction(action.labelRes) { action.onClick.a(this) }
        snackbar.show()
    }

    override fun onDestroy() {
        playerJob?.cancel()
        playerJob = null
        if (::exoPlayer.isInitialized) exoPlayer.release()
        super.onDestroy()
    }

    companion object {
        @JvmField
        val ID = 0
    }
}

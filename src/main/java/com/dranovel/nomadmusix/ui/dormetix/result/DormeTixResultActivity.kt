package com.dranovel.nomadmusix.ui.dormetix.result

import android.os.Bundle
import app.themed.view.ThemedMavericksActivity
import com.airbnb.mvrx.ActivityViewModelContext
import databinding.AudioCutterResultBinding
import kotlinx.coroutines.Job
import playback.AudioPlayer

/**
 * The audio cutter's result: follows the save work given as the "workRequestId" extra and plays the
 * saved file.
 */
class DormeTixResultActivity : ThemedMavericksActivity() {

    lateinit var viewModel: DormeTixResultViewModel

    @JvmField
    var binding: AudioCutterResultBinding? = null

    @JvmField
    var exoPlayer: AudioPlayer? = null

    /** Polls the player's position while it plays. */
    @JvmField
    var playerJob: Job? = null

    /** The file the player has loaded. */
    @JvmField
    var currentPath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = AudioCutterResultBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        viewModel = DormeTixResultViewModel.create(
            ActivityViewModelContext(this, null, this, savedStateRegistry),
            DormeTixResultState(),
        )
        exoPlayer = AudioPlayer(this)
        binding.playButton.setOnClickListener(ResultClickListener(0, this))
    }

    override fun onDestroy() {
        playerJob?.cancel()
        playerJob = null
        exoPlayer?.release()
        exoPlayer = null
        super.onDestroy()
    }

    companion object {
        @JvmField
        val ID = 0
    }
}

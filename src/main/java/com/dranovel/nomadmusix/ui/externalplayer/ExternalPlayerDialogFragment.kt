package com.dranovel.nomadmusix.ui.externalplayer

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.lifecycleScope
import app.externalplayer.DurationMillisAltProperty
import app.externalplayer.DurationMillisProperty
import app.externalplayer.ExternalPlayerState
import app.externalplayer.ExternalPlayerViewModel
import app.externalplayer.HeaderArtworkJob
import app.externalplayer.HeaderTextJob
import app.externalplayer.PositionMillisAltProperty
import app.externalplayer.PositionMillisProperty
import app.externalplayer.SliderLabelsJob
import app.externalplayer.SliderPositionJob
import app.externalplayer.SliderRangeJob
import app.externalplayer.TrackArtistProperty
import app.externalplayer.TrackTitleProperty
import app.ui.actions.ArtistMenuBoolHandler
import app.ui.actions.DialogActionClickListener
import app.ui.actions.DialogClickListener
import app.ui.actions.MenuClickListener
import app.ui.binding.ExternalPlayerBinding
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.bumptech.glide.Glide
import com.bumptech.glide.i_2
import com.dranovel.nomadmusix.R
import com.google.android.material.slider.Slider
import kotlin.reflect.KProperty1
import kotlinx.coroutines.launch

/**
 * The small player of a file opened from another app (ExternalPlayerActivity's source): its
 * title, artist and artwork (setupHeader), its position and duration on a slider that seeks
 * (setupSlider), play/pause (DialogClickListener), close (DialogActionClickListener) and "open
 * in app" (MenuClickListener kind 2), which hands the file over to the app's player. Closing the
 * dialog ends the activity.
 */
class ExternalPlayerDialogFragment : AppCompatDialogFragment(), MavericksView {

    companion object {
        /** The delegated properties, as the decompiled jobs read them (they use none). */
        @JvmField
        val delegatedProperties: Array<ub.g_2<Any>> = emptyArray()
    }

    val viewModel: ExternalPlayerViewModel by fragmentViewModel()

    @JvmField
    var binding: ExternalPlayerBinding? = null

    /** Glide's request manager of the artwork (HeaderArtworkJob). */
    @JvmField
    val requestManager: Lazy<i_2> = lazy { Glide.with(this) as i_2 }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ExternalPlayerBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        // The activity's file becomes the state's source once (ArtistMenuBoolHandler kind 1).
        val source = (activity as? ExternalPlayerActivity)?.source
        if (source != null && withState(viewModel) { it.audioFile } == null) {
            @Suppress("UNCHECKED_CAST")
            viewModel.Z(ArtistMenuBoolHandler(1, source) as (ExternalPlayerState) -> ExternalPlayerState)
        }
        binding.playPauseButton.setOnClickListener(DialogClickListener(this, 1))
        binding.closeButton.setOnClickListener(DialogActionClickListener(this, 1))
        binding.openButton.setOnClickListener(MenuClickListener(2, this))
        viewModel.onEach(ExternalPlayerState::playWhenReady) { playWhenReady ->
            binding.playPauseButton.setImageResource(if (playWhenReady) R.drawable.ic_player_pause else R.drawable.ic_player_play)
        }
        setupHeader()
        setupSlider()
        viewLifecycleOwner.lifecycleScope.launch {
            // A file the player can't read is told of.
            for (action in viewModel.eventChannel) {
                Toast.makeText(requireContext(), R.string.error_generic, Toast.LENGTH_SHORT).show()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun setupHeader() {
        viewModel.onEach(ExternalPlayerState::thumbnailRequestObject) {
            (HeaderArtworkJob(this, null) as suspend (Any?) -> Unit).invoke(it)
        }
        viewModel.onEach(property<String>(TrackTitleProperty.INSTANCE), property<String>(TrackArtistProperty.INSTANCE)) { title, artist ->
            (HeaderTextJob(this, null) as suspend (String, String) -> Unit).invoke(title, artist)
        }
    }

    /** The slider's labels, range and thumb follow the state; letting go of the thumb seeks there. */
    @Suppress("UNCHECKED_CAST")
    private fun setupSlider() {
        binding!!.slider.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {}

            override fun onStopTrackingTouch(slider: Slider) {
                viewModel.exoPlayer.seekTo((slider.value * 1000).toLong())
            }
        })
        viewModel.onEach(property<Long>(PositionMillisProperty.INSTANCE), property<Long>(DurationMillisProperty.INSTANCE)) { position, duration ->
            (SliderLabelsJob(this, null) as suspend (Long, Long) -> Unit).invoke(position, duration)
        }
        viewModel.onEach(property<Long>(PositionMillisAltProperty.INSTANCE)) {
            (SliderPositionJob(this, null) as suspend (Long) -> Unit).invoke(it)
        }
        viewModel.onEach(property<Long>(DurationMillisAltProperty.INSTANCE)) {
            (SliderRangeJob(this, null) as suspend (Long) -> Unit).invoke(it)
        }
    }

    /** A first-commit property reference of the state, as Mavericks' onEach takes it. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> property(reference: kotlin.jvm.internal.PropertyReference1): KProperty1<ExternalPlayerState, T> =
        reference as KProperty1<ExternalPlayerState, T>

    /** While the file is handed over ("open in app"), the dialog can't be cancelled. */
    fun setLoading(loading: Boolean) {
        isCancelable = !loading
    }

    /** Closes the dialog (OpenWithAppCoroutine, once the file is handed over). */
    fun close() {
        dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (activity?.isChangingConfigurations != true) activity?.finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun invalidate() {
    }
}

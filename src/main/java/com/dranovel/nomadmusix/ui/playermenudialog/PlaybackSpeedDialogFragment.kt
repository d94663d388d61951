package com.dranovel.nomadmusix.ui.playermenudialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.playermenu.DeferredSpeedAction
import app.playermenu.PlaybackSpeedSliderListener
import app.playermenu.PlaybackSpeedState
import app.playermenu.PlaybackSpeedViewModel
import app.playermenu.SliderDragListener
import app.playermenu.SliderSpeedCollector
import app.playermenu.SpeedProperty
import app.ui.binding.PlaybackSpeedDialogBinding
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksViewModelWrapper
import com.airbnb.mvrx.withState
import com.dranovel.nomadmusix.ui.shared.MvRxEpoxyController
import com.dranovel.nomadmusix.ui.shared.core.MvRxMaterialDialogFragment
import kotlin.jvm.internal.Ref
import kotlin.reflect.KProperty1
import viewmodels.ViewModelCreationContext

/**
 * The player's playback speed sheet (opened from the player menu's speed row): its heading
 * (DeferredSpeedAction's controller) and a slider from 0.25x to 2x in 0.05x steps whose moves set
 * the player's speed (PlaybackSpeedSliderListener, PlaybackSpeedViewModel.setSpeed) and which
 * follows the player's speed while it is not held (SliderDragListener, SliderSpeedCollector).
 */
class PlaybackSpeedDialogFragment : MvRxMaterialDialogFragment() {

    /** The companion, under the name the Java listeners read it by (PlaybackSpeedDialogFragment.Companion). */
    companion object {}

    /** Made by PlaybackSpeedViewModel's factory and kept in the fragment's store, which clears it with the fragment. */
    @Suppress("UNCHECKED_CAST")
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        val context = ViewModelCreationContext(FragmentViewModelContext(requireActivity(), null, this))
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                MavericksViewModelWrapper(PlaybackSpeedViewModel.create(context, PlaybackSpeedState())) as T
        }
        (ViewModelProvider(this, factory).get(MavericksViewModelWrapper::class.java) as MavericksViewModelWrapper<PlaybackSpeedViewModel, PlaybackSpeedState>).viewModel
    }

    val viewModel: PlaybackSpeedViewModel
        get() = viewModelLazy.value

    @JvmField
    var binding: PlaybackSpeedDialogBinding? = null

    private val epoxyController by lazy { DeferredSpeedAction(0, this).invoke() as MvRxEpoxyController }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        PlaybackSpeedDialogBinding.inflate(inflater, container).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.epoxyRecyclerView.setController(epoxyController)
        setupSliderAndButtons()
        viewModel.onEach { invalidate() }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun invalidate() {
        epoxyController.requestModelBuild()
    }

    @Suppress("UNCHECKED_CAST")
    private fun setupSliderAndButtons() {
        val slider = binding!!.slider
        slider.value = withState(viewModel) { it.speed }
        slider.addOnSeekProgressListener(PlaybackSpeedSliderListener(this))
        val dragState = Ref.BooleanRef()
        slider.addOnSeekGestureListener(SliderDragListener(dragState))
        viewModel.onEach(
            SpeedProperty.INSTANCE as KProperty1<PlaybackSpeedState, Float>,
            action = SliderSpeedCollector(dragState, this, null) as suspend (Float) -> Unit,
        )
    }
}

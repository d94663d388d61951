package com.dranovel.nomadmusix.ui.playingqueuedialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.collections2.KClassReference
import app.genre.ui.LazyTask
import app.queue.PlayingQueue
import app.thumbnail.ThumbnailRequestFactory
import binding.PlayingQueueDialogBinding
import com.airbnb.epoxy.EpoxyController
import com.bumptech.glide.Glide
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.ui.shared.FragmentViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import epoxy.SimpleControllers
import images.ImageLoader
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import playingqueue.BuildQueueModels
import playingqueue.MoveQueueItemReducer
import playingqueue.PlayingQueueDialogState
import playingqueue.PlayingQueueDialogViewModel
import playingqueue.PlayingQueueMenuListener
import playingqueue.QueuePropertyReference
import playingqueue.SetDraggingItemIdReducer
import playingqueue.SetupHeaderSubtitleCoroutine

/**
 * The playing-queue sheet the player screen opens: a header with the queue's size and a menu (save
 * as playlist, clear) over a row per queue entry (BuildQueueModels: a tap plays the entry, the
 * remove button takes it out, the handle drags it to another place).
 */
class PlayingQueueDialogFragment : BottomSheetDialogFragment() {

    companion object {
        /** The companion, under the name the Java callers read. */
        @JvmField
        val companion: Companion = this
    }

    /** The sheet's view model, under the name the queue's clear (LazyTask kind 3) reads it by. */
    @JvmField
    val mainViewModelLazy = FragmentViewModels.lazyViewModel(
        this, PlayingQueueDialogViewModel::class.java, PlayingQueueDialogState::class.java, { null },
        PlayingQueueDialogTitle(PlayingQueueDialogClassName(KClassReference.of(PlayingQueueDialogViewModel::class.java))))

    fun getViewModel(): PlayingQueueDialogViewModel = mainViewModelLazy.value

    fun viewModel(): PlayingQueueDialogViewModel = mainViewModelLazy.value

    @JvmField
    var binding: PlayingQueueDialogBinding? = null

    /** Loads the rows' covers. */
    @JvmField
    var imageLoader: ImageLoader? = null

    /** The rows' controller. */
    lateinit var epoxyController: EpoxyController

    /** The drag helper of the rows (a row's handle starts a drag through it). */
    @JvmField
    var layoutManager: ItemTouchHelper? = null

    /** The header's menu. */
    @JvmField
    var popupMenu: PopupMenu? = null

    /**
     * The rows' drag: the picked row becomes the view model's dragging item, each move over another
     * row moves it there in the sheet's copy of the queue, and the drop hands that copy to playback.
     */
    val dragCallback = object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
        override fun isLongPressDragEnabled(): Boolean = false

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
                getViewModel().Z(SetDraggingItemIdReducer(viewHolder.itemId))
            }
        }

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            getViewModel().Z(MoveQueueItemReducer(target.bindingAdapterPosition))
            return true
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            val viewModel = getViewModel()
            viewModel.runAction { state ->
                if (state.draggingQueue != null) {
                    viewModel.playbackBridge.setQueue(state.currentItem)
                    viewModel.Z { it.copy(draggingItemId = null, draggingQueue = null) }
                }
            }
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PlayingQueueDialogBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        imageLoader = ImageLoader(Glide.with(this), get<ThumbnailRequestFactory>())
        epoxyController = SimpleControllers.simpleController(this, getViewModel(),
            BuildQueueModels(this) as (EpoxyController, PlayingQueueDialogState) -> Unit)
        // A vertical list: Epoxy would take a wrap_content height for a horizontal carousel.
        binding.epoxyRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.epoxyRecyclerView.setController(epoxyController)
        layoutManager = ItemTouchHelper(dragCallback).also { it.attachToRecyclerView(binding.epoxyRecyclerView) }
        FragmentViewModels.onEachState(this, getViewModel()) { epoxyController.requestModelBuild() }
        viewLifecycleOwner.lifecycleScope.launch {
            getViewModel().stateFlow.map { QueuePropertyReference.QUEUE.get(it) as PlayingQueue }.distinctUntilChanged().collect {
                (SetupHeaderSubtitleCoroutine(this@PlayingQueueDialogFragment, null) as suspend (PlayingQueue) -> Unit).invoke(it)
            }
        }
        popupMenu = PopupMenu(requireContext(), binding.menuButton).apply {
            inflate(R.menu.playing_queue)
            val listener = PlayingQueueMenuListener(this@PlayingQueueDialogFragment)
            setOnMenuItemClickListener { listener.onMenuItemClick(it); true }
        }
        binding.menuButton.setOnClickListener { popupMenu?.show() }
    }

    /** Stops playback, empties the queue and closes the sheet (the menu's clear, once confirmed). */
    fun clearPlayingQueue() {
        LazyTask(3, this).invoke()
    }

    /** Closes the sheet, even after its state was saved. */
    fun dismissSafely() = dismissAllowingStateLoss()

    override fun onDestroyView() {
        super.onDestroyView()
        layoutManager?.attachToRecyclerView(null)
        layoutManager = null
        popupMenu = null
        binding = null
    }
}

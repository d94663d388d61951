/*
 * Shows one playlist's tracks in an Epoxy list built from the playlist and ad view-model states,
 * with toolbar actions for adding tracks, sorting and a playlist menu, plus a fast scroller and an
 * optional top ad. onCreate reads the playlist id from the Arguments parcel, and onViewCreated
 * wires the list, drag reordering and the state observers that reveal toolbar items and the empty
 * placeholder once a playlist arrives. Row events go through TrackItemListener, which branches on
 * the state's edit-mode flag, while PlaylistEditHelper, attached in onCreate, runs edit mode
 * itself. Dialog and screen callbacks land in the Callbacks overrides and forward to the view
 * model or the helper. Ad activity follows both the fragment's pause state and whether the main
 * player is expanded.
 */
package com.dranovel.nomadmusix.ui.playlist

import al.b0_2
import al.q0_2
import ads.AdConfig
import analytics.AnalyticsEvents
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import appbar.AppBarContainerProvider
import com.airbnb.epoxy.EpoxyModel as v_2
import com.airbnb.epoxy.w_2
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.gms.internal.ads.gr
import com.google.android.gms.internal.ads.w6_2
import com.google.android.gms.internal.measurement.a1_2
import com.google.android.material.button.MaterialButton
import com.google.android.material.transition.MaterialSharedAxis
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.databinding.FragmentPlaylistBinding
import app.mediadatabase.SortCriterion
import app.mediadatabase.AlbumSortOrder as SortOrder
import app.mediadatabase.Track
import app.playlist.PlaylistName
import app.mediadatabase.PlaylistSortOrders
import com.dranovel.nomadmusix.ui.addtoplaylistdialog.AddToPlaylistDialogFragment
import com.dranovel.nomadmusix.ui.main.MainActivity
import app.main.MainState
import app.main.MainViewModel
import com.dranovel.nomadmusix.ui.playlistcreatedialog.PlaylistCreateDialogFragment
import com.dranovel.nomadmusix.ui.playlistmenudialog.PlaylistMenuDialogFragment
import com.dranovel.nomadmusix.ui.shared.MvRxEpoxyController
import com.dranovel.nomadmusix.ui.shared.advertising.AdScreen
import com.dranovel.nomadmusix.ui.shared.advertising.FragmentAdState
import com.dranovel.nomadmusix.ui.shared.advertising.FragmentAdViewModel
import com.dranovel.nomadmusix.ui.shared.core.BoundAppFragment as BaseAppFragment
import com.dranovel.nomadmusix.ui.sortorderdialog.SortOrderDialogFragment
import com.dranovel.nomadmusix.ui.trackmenudialog.TrackMenuDialogFragment
import com.dranovel.nomadmusix.ui.playlist.EditActionListener
import extensions.findMessageHost
import extensions.runWithState
import cyveren.ScrollOffsetHelper as FastScroller
import cyveren.CyveRenSetup as FastScrollers
import cyveren.GridScrollHelper as GridFastScroller
import cyveren.LinearScrollHelper as LinearFastScroller
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import listitems.HeaderItemView
import listitems.HeaderItemViewModel_
import listitems.InfoItemView
import listitems.InfoItemViewModel_
import listitems.PlaylistTrackItemView
import listitems.PlaylistTrackItemViewModel_
import navigation.Navigable
import navigation.Navigator
import org.koin.android.ext.android.inject
import app.dialogs.PremiumPurchaseOpener
import com.airbnb.epoxy.EpoxyController
import listitems.TrackItemCallbacks
import playlist.PlaylistControllerBuilder
import playlist.PlaylistState
import playlist.PlaylistViewBinder
import app.settings2.AppPrefs as SettingsService
import timber.log.Timber

class PlaylistFragment :
    BaseAppFragment<FragmentPlaylistBinding>(FragmentPlaylistBinding::inflate, true),
    AdScreen,
    PlaylistMenuDialogFragment.Callbacks,
    SortOrderDialogFragment.Callbacks,
    AddTracksToPlaylistFragment.Callbacks,
    TrackMenuDialogFragment.Callbacks,
    FastScroller.ItemSizeProvider,
    Navigable,
    AddToPlaylistDialogFragment.Callbacks,
    PlaylistCreateDialogFragment.Callbacks,
    AppBarContainerProvider {
  private val args: Arguments by args()
  val viewModel: PlaylistViewModel by fragmentViewModel()
  private val adViewModel: FragmentAdViewModel by fragmentViewModel()
  private val mainViewModel: MainViewModel by activityViewModel()

  private val settingsService: SettingsService by inject()

  /**
   * Attached in onCreate; the back press, edit-mode entry and exit, row toggling and
   * add-to-playlist results are all routed through this one helper.
   */
  private val trackMenuHelper = PlaylistEditHelper()

  // Open action requested by the caller: 1 means none, 2 starts edit mode once the playlist is loaded.
  private var pendingPosition: Int = 1

  /**
   * Set in onViewCreated and cleared in onDestroyView, so it is non-null only while a view exists.
   */
  internal var itemTouchHelper: ItemTouchHelper? = null

  private var fastScroller: FastScroller? = null

  @JvmField internal var addTracksButton: MaterialButton? = null

  /**
   * A string resource waiting to be shown as a message; it is held here so a result that arrives
   * while there is no view can still be shown by the next onViewCreated.
   */
  private var pendingToastRes: Int? = null

  /**
   * Filled from args in onCreate; reading it earlier throws, so showAddTracksScreen and the
   * more-menu action depend on onCreate having run.
   */
  private lateinit var playlistId: String
  private val playlistRepository: app.playlist.PlaylistRepository by inject()

  /**
   * Built on first use, normally in onViewCreated, and it joins the playlist state and the ad
   * state through the PlaylistControllerBuilder function.
   */
  private val epoxyController: MvRxEpoxyController by lazy {
    a1_2.e(this, viewModel, adViewModel, PlaylistControllerBuilder(this) as (EpoxyController, PlaylistState, FragmentAdState) -> Unit)
  }

  val trackItemListener = TrackItemListener()

  /** The track rows' callbacks, as PlaylistControllerBuilder hands them to its rows. */
  @JvmField val itemCallbacks: TrackItemCallbacks.Callbacks = trackItemListener

  /** The purchase screen's opener (PremiumUpgradeAction: the premium offer in the top ad's place). */
  @JvmField val premiumPurchaseOpener: Lazy<PremiumPurchaseOpener> = inject()

  /** The view model, as the list builder calls for it. */
  fun viewModel(): PlaylistViewModel = viewModel

  /**
   * Any state change asks the controller to rebuild its rows.
   */
  override fun invalidate() = epoxyController.requestModelBuild()

  override fun getAppBarContainer(): ViewGroup? {
    return bindingOrNull?.appBarLayout
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Kept outside args so later reads do not unparcel the arguments again.
    playlistId = args.playlistId

    enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
    returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)

    // Edit actions reported by the helper become analytics events named "editAction_" plus the
    // action, for example "editAction_remove" for the action "remove".
    trackMenuHelper.attach(this, viewModel, this, object : EditActionListener {
      override fun onEditAction(action: String) {
        AnalyticsEvents.PlaylistScreen.category.action("editAction_$action").send()
      }
    })
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.epoxyRecyclerView.setControllerAndBuildModels(epoxyController)

    // The drag callbacks turn row moves into view-model calls; the helper is kept so it can be
    // nulled with the view.
    val touchHelper = ItemTouchHelper(TrackDragCallbacks(epoxyController))
    touchHelper.attachToRecyclerView(binding.epoxyRecyclerView)
    itemTouchHelper = touchHelper

    binding.toolbar.setNavigationOnClickListener {
      requireActivity().onBackPressed()
    }

    // Both actions stay hidden until a playlist arrives, and the playlist observer below shows
    // each one only if the playlist's flags allow it.
    binding.toolbar.menu.findItem(R.id.action_add_tracks).isVisible = false
    binding.toolbar.menu.findItem(R.id.action_sort_order).isVisible = false
    binding.toolbar.setOnMenuItemClickListener(::onMenuItemClick)

    // The placeholder is inflated lazily, and PlaylistViewBinder receives the inflated view
    // together with this fragment.
    binding.placeholderStub.setOnInflateListener(PlaylistViewBinder(this))

    viewModel.onEach(PlaylistState::sortOrder) { sortOrder ->
      val iconRes = if (sortOrder.criterion == SortCriterion.Custom) {
        R.drawable.ix_sort
      } else {
        R.drawable.ix_sort_active
      }
      binding.toolbar.menu.findItem(R.id.action_sort_order).setIcon(iconRes)
    }

    // A null playlist, which is the state before loading, leaves the toolbar and list as they are.
    viewModel.onEach(PlaylistState::playlist) { playlist ->
      if (playlist != null) {
        binding.toolbar.setNavigationIcon(R.drawable.ix_arrow_back)
        binding.toolbar.title = playlist.name
        // An empty playlist hides the list and shows the placeholder; once one track exists, the
        // two are swapped.
        val isEmpty = playlist.items.isEmpty()
        binding.epoxyRecyclerView.isVisible = !isEmpty
        binding.placeholderStub.isVisible = isEmpty
        val features = playlist.flags
        val canAddTracks = features.canAddTracks
        // The button may not exist yet, in which case the ?. call skips it.
        addTracksButton?.isVisible = canAddTracks
        binding.toolbar.menu.findItem(R.id.action_add_tracks).isVisible = canAddTracks
        binding.toolbar.menu.findItem(R.id.action_sort_order).isVisible = features.canReorderTracks
        binding.toolbar.menu.findItem(R.id.action_more).isVisible = true
      }
    }

    // Tied to the view lifecycle, so close events arriving while no view exists are not collected
    // here; each event pops this screen through w6_2.e when that returns non-null.
    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.closeEvents.collect {
        w6_2.e(this@PlaylistFragment)?.pop()
      }
    }

    val epoxyRecyclerView = binding.epoxyRecyclerView
    val adapter = epoxyController.adapter
    // The scroller type must match the layout manager; this fragment serves as its item-size
    // provider through measureModel and getGroupId.
    fastScroller = if (epoxyRecyclerView.layoutManager is GridLayoutManager) {
      GridFastScroller(epoxyRecyclerView, adapter, null, this)
    } else {
      LinearFastScroller(epoxyRecyclerView, adapter, null, this)
    }
    FastScrollers.setUp(requireContext(), binding.epoxyRecyclerView, fastScroller!!)

    // The open action is used only once: it is reset to 1 before launching, so a recreated view
    // does not repeat it.
    val openAction = pendingPosition
    pendingPosition = 1
    if (openAction != 1) {
      viewLifecycleOwner.lifecycleScope.launch {
        // Waits until isLoaded is true, then starts edit mode with no preselected track when the
        // action is 2; any other value than 1 or 2 launches a collection that does nothing.
        b0_2(q0_2(viewModel.isLoaded).filter { it }).collect {
          if (openAction == 2) {
            trackMenuHelper.startEditMode(null)
          }
        }
      }
    }

    // The ad slot is updated only when the expanded flag actually changes, and it stays active
    // only if the fragment is not paused and the player is collapsed; for example, paused=false
    // with expanded=true gives inactive.
    mainViewModel.onEach(MainState::isExpanded) { isPlayerExpanded ->
      if (adViewModel.isPlayerExpanded != isPlayerExpanded) {
        adViewModel.isPlayerExpanded = isPlayerExpanded
        val isActive = !adViewModel.isPaused && !isPlayerExpanded
        adViewModel.adSlot?.setActive(isActive)
      }
    }

    val adSlot = adViewModel.adSlot
    // The top ad is wired only when a slot exists and the config enables it; after that its
    // visibility follows isAdEnabled.
    if (adSlot != null && AdConfig.isTopAdEnabled()) {
      binding.topAdView.isVisible = true
      binding.topAdView.setAdSlot(adSlot)
      binding.topAdView.setOnAdImpression(TopAdImpressionListener)
      binding.topAdView.setOnAdClick(TopAdClickListener)
      binding.topAdView.setOnFallbackAdClick(TopAdFallbackClickListener(this))
      adViewModel.onEach(FragmentAdState::isAdEnabled) { isAdEnabled ->
        binding.topAdView.isVisible = isAdEnabled
      }
    }

    applyPendingToast()
  }

  /**
   * The ad view and scroller are released while the binding is still usable, and the scroller is
   * nulled so the next view builds a fresh one.
   */
  override fun onDestroyView() {
    binding.topAdView.destroy()
    fastScroller?.detach()
    fastScroller = null
    super.onDestroyView()
    itemTouchHelper = null
    addTracksButton = null
    adViewModel.onViewDestroyed()
  }

  /**
   * Pausing marks the ad view model as paused; the expanded-player observer reads this flag when
   * it computes whether the slot is active.
   */
  override fun onPause() {
    super.onPause()

    adViewModel.setPaused(true)
  }

  override fun onResume() {
    super.onResume()

    adViewModel.setPaused(false)
    // A resumed screen may need a fresh ad after being paused.
    adViewModel.reloadAdIfNeeded()
  }

  override fun onBackPressed(): Boolean {
    // The helper decides, presumably by leaving edit mode first, and its result tells the caller
    // whether the press was consumed.
    return trackMenuHelper.onBackPressed()
  }

  override fun setCustomToolbar(toolbar: Toolbar?) {
    // Without a view there is no app bar to change; a null toolbar restores this screen's own
    // toolbar.
    if (bindingOrNull == null) return
    (activity as? MainActivity)?.setCustomToolbarShown(toolbar != null)
    val actualToolbar = toolbar ?: binding.toolbar
    binding.appBarLayout.setToolbar(actualToolbar)
  }

  /**
   * Returns true for the three actions it handles, so the toolbar treats them as consumed; any
   * other id falls through with false.
   */
  private fun onMenuItemClick(item: MenuItem): Boolean {
    return when (item.itemId) {
      R.id.action_add_tracks -> {
        showAddTracksScreen()
        true
      }
      R.id.action_sort_order -> {
        // The sort dialog, the playlist's own order among its fields (onSortOrderSelected hears it).
        val order = withState(viewModel) { it.sortOrder }
        SortOrderDialogFragment.COMPANION.newInstance(order, PlaylistSortOrders.fields).show(childFragmentManager, "sortOrder")
        true
      }
      R.id.action_more -> {
        // The playlist's menu, for its name row as the store has it now.
        viewLifecycleOwner.lifecycleScope.launch {
          // The name is read from the repository when the menu is opened, and a missing playlist
          // shows no dialog.
          val name = playlistRepository.getPlaylistName(playlistId) ?: return@launch
          w6_2.e(this@PlaylistFragment)?.showDialog(childFragmentManager, PlaylistMenuDialogFragment.Args.create(name))
        }
        true
      }
      else -> false
    }
  }

  /** The add-tracks screen, under the name the empty playlist's add button calls (FragmentClickListener kind 0). */
  fun openAddTracks() = showAddTracksScreen()

  /**
   * This fragment becomes the target of the pushed screen, and it implements
   * AddTracksToPlaylistFragment.Callbacks; the exit and re-enter axes mirror the transitions set
   * in onCreate.
   */
  internal fun showAddTracksScreen() {
    val id = playlistId
    val fragment = AddTracksToPlaylistFragment()
    fragment.arguments = gr.d(AddTracksToPlaylistFragment.Arguments(id))
    fragment.setTargetFragment(this, 0)
    val options = Navigator.Options()
    options.exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
    options.reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    w6_2.e(this)?.push(fragment, options)
  }

  /**
   * Each handler reads the current state first, so the same gesture means different things inside
   * and outside edit mode.
   */
  inner class TrackItemListener : TrackItemCallbacks.Callbacks {
    /**
     * The drag handle only matters in edit mode; outside it the touch is ignored.
     */
    override fun onDragHandleTouch(sectionId: Long, track: Track) {
      withState(viewModel) { state ->
        if (state.isEditMode) {
          AnalyticsEvents.PlaylistScreen.category.click("trackHandle").send()
          runWithState(viewModel, TrackHandleTouchAction(this@PlaylistFragment, sectionId))
        }
      }
    }

    /**
     * A long press outside edit mode starts edit mode with the pressed section selected; inside
     * edit mode it does nothing.
     */
    override fun onLongClick(sectionId: Long, track: Track) {
      withState(viewModel) { state ->
        if (!state.isEditMode) {
          AnalyticsEvents.PlaylistScreen.category.longClick("track").send()
          trackMenuHelper.startEditMode(sectionId)
        }
      }
    }

    /**
     * In edit mode a tap toggles the row's selection; otherwise it plays the track by its id.
     */
    override fun onClick(sectionId: Long, track: Track) {
      runWithState(viewModel) { state: PlaylistState ->
        AnalyticsEvents.PlaylistScreen.category.click("track").send()
        if (state.isEditMode) {
          trackMenuHelper.toggleItem(sectionId)
        } else {
          viewModel.openTrack(OpenAction.Play, track.id)
        }
      }
    }

    /**
     * The per-row menu is offered only outside edit mode.
     */
    override fun onMoreClick(sectionId: Long, track: Track) {
      withState(viewModel) { state ->
        if (!state.isEditMode) {
          AnalyticsEvents.PlaylistScreen.category.click("trackMore").send()
          runWithState(viewModel, TrackMoreAction(this@PlaylistFragment, sectionId))
        }
      }
    }
  }

  /**
   * A null id is ignored; otherwise the removal result goes to TrackRemovedCallback for this
   * fragment.
   */
  override fun onRemoveTrackClick(itemId: Long?) {
    if (itemId != null) {
      viewModel.removeTrack(itemId, TrackRemovedCallback(this))
    }
  }

  override fun onSortOrderSelected(sortOrder: SortOrder) {
    viewModel.setSortOrder(sortOrder)
  }

  /**
   * Starts edit mode with nothing preselected; the playlist name passed in is not used.
   */
  override fun onEditPlaylistTracks(playlistName: PlaylistName) {
    trackMenuHelper.startEditMode(null)
  }

  override fun onTracksAdded(success: Boolean) {
    trackMenuHelper.onAddedToPlaylist(success)
  }

  /**
   * Ends edit mode whatever the result, once tracks have been placed into a new playlist.
   */
  override fun onPlaylistCreated(tracksAdded: Boolean, playlistName: PlaylistName) {
    trackMenuHelper.finishEditMode()
  }

  /**
   * With custom order, new tracks show up in the added position, so the plain message is used;
   * under any other sort, the message says the added tracks appear in sort order.
   */
  override fun onTracksAdded() {
    withState(viewModel) { state ->
      pendingToastRes = if (state.sortOrder.criterion == SortCriterion.Custom) {
        R.string.playlist_tracksAddedToast
      } else {
        R.string.playlist_addedTracksShownBySortOrderToast
      }
      applyPendingToast()
    }
  }

  /**
   * With no view the resource stays pending for onViewCreated; otherwise it is shown on the next
   * layout, or at once if already laid out, and then cleared.
   */
  private fun applyPendingToast() {
    if (view == null) {
      return
    }

    view?.doOnLayout {
      pendingToastRes?.let { textRes ->
        findMessageHost(this)?.showMessage(textRes)
      }
      pendingToastRes = null
    }
  }

  /**
   * Every row reports group 0, so the fast scroller treats the list as one group.
   */
  override fun getGroupId(position: Int): Int = 0

  /**
   * A fresh view of the model's kind is created, header, info or playlist track, and null for any
   * other kind; the result is whatever w6_2.j returns for that view and model.
   */
  override fun measureModel(model: v_2<*>): Int? {
    val itemView: FrameLayout? = when (model) {
      is HeaderItemViewModel_ -> HeaderItemView(requireContext())
      is InfoItemViewModel_ -> InfoItemView(requireContext())
      is PlaylistTrackItemViewModel_ -> PlaylistTrackItemView(requireContext())
      else -> null
    }
    return w6_2.j(itemView, model)
  }

  /**
   * Only playlistId is parcelled, and reading it back with !! throws if the parcel holds a null
   * string.
   */
  data class Arguments(val playlistId: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(playlistId)

    companion object CREATOR : Parcelable.Creator<Arguments> {
      override fun createFromParcel(source: Parcel): Arguments = Arguments(source.readString()!!)

      override fun newArray(size: Int): Array<Arguments?> = arrayOfNulls(size)
    }
  }

  override val screenName: String
    get() = "playlist"

  /**
   * Only PlaylistTrackItemViewModel_ rows take part in dragging; the start, release and move
   * callbacks forward to the view model in that order.
   */
  private inner class TrackDragCallbacks(epoxyController: MvRxEpoxyController) :
    w_2<PlaylistTrackItemViewModel_>(epoxyController, PlaylistTrackItemViewModel_::class.java) {

    // Drag movement flags for up and down.
    override fun a(model: PlaylistTrackItemViewModel_): Int = 196611

    override fun i() = false

    /**
     * Clears the dragging look set when the drag started.
     */
    override fun r(itemView: View, model: PlaylistTrackItemViewModel_) {
      if (itemView is PlaylistTrackItemView) {
        itemView.setIsDragging(false)
      }
    }

    override fun t(itemView: View, model: PlaylistTrackItemViewModel_) {
      Timber.i("onDragReleased")
      viewModel.trackMovingFinished()
    }

    override fun u(model: PlaylistTrackItemViewModel_, itemView: View) {
      Timber.i("onDragStarted")
      // The model's a value is passed to tell the view model which row is moving.
      viewModel.trackMovingStarted(model.a)
      if (itemView is PlaylistTrackItemView) {
        itemView.setIsDragging(true)
      }
    }

    override fun v(
      fromPosition: Int,
      toPosition: Int,
      itemView: View,
      modelBeingMoved: PlaylistTrackItemViewModel_,
    ) {
      // Both flags are read at the moment of the move, so ad changes during a drag are reflected.
      val isAdEnabled = withState(adViewModel) { it.isAdEnabled }
      val usesListAd = !AdConfig.isTopAdEnabled()
      // Skip the header row, and the ad row when it sits above the target position.
      var adjustedToPosition = toPosition - 1
      if (isAdEnabled && usesListAd) {
        val isAdBelowFirstTracks = withState(viewModel) { it.sortedItems.size >= 5 } &&
          AdConfig.placeListAdAfterFirstTracks
        // With five or more tracks and the ad placed after the first tracks, only targets below
        // position 3 sit above the ad; for example, a target of 4 gives 2, a target of 2 gives 1,
        // and without that placement every target subtracts 2.
        if (!isAdBelowFirstTracks || toPosition > 3) {
          adjustedToPosition = toPosition - 2
        }
      }

      Timber.i(
        "onModelMoved: %d -> %d (adjusted: %d)",
        fromPosition,
        toPosition,
        adjustedToPosition,
      )

      viewModel.moveTrack(adjustedToPosition)
    }
  }

  companion object {
    /** The factory, under the name the decompiled handlers read it by. */
    @JvmField
    val companion: Companion = this

    /**
     * A position of 0 leaves the default open action of 1, meaning none; any other value is kept
     * for onViewCreated, where 2 starts edit mode.
     */
    fun newInstance(
      playlistId: String,
      position: Int,
    ): PlaylistFragment {
      val fragment = PlaylistFragment()
      fragment.arguments = gr.d(Arguments(playlistId))
      if (position != 0) {
        fragment.pendingPosition = position
      }
      return fragment
    }
  }
}

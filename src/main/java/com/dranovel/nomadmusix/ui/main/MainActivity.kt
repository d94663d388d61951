package com.dranovel.nomadmusix.ui.main

import android.animation.ArgbEvaluator
import android.os.Bundle
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.ads.OpenAdCapableActivity
import app.dialogs.DeleteLocalTracksFeature
import app.exitdialog.DefaultExitFeature
import app.exitdialog.ExitFeature
import consent.ConsentService
import app.main.ActivityCallback
import app.main.BackStackChangeListener
import app.main.BadgeState
import app.main.BadgeViewModel
import app.main.BottomNavBadgeUpdater
import app.main.EventHandlerCoroutine
import app.main.IsBadgeActiveProperty
import app.main.BottomSheetCallback
import app.playback.PlaybackController
import app.main.CollapseIfClosedReducer
import app.main.IsPlayerExpandedProperty
import app.main.MainViewModel
import app.main.PlayerOpenStateProperty
import app.main.MainNavController
import app.main.MainState
import app.main.NavClickListener
import app.main.PlayerOpenState
import app.main.PlayerSheetState
import app.main.PlayerSheetStateUpdate
import app.main.SoftInputModeController
import app.main.ValueHolder
import app.main.WatchPlayerOpenStateCollector
import app.main.WindowInsetsDispatcher
import app.main.WindowSoftInputModeCollector
import app.navigation.AlbumMenuHost
import app.navigation.BackPressHandler
import app.navigation.NavigationHost
import app.themed.view.ThemedMavericksActivity
import app.themed.view.ThemedView
import app.themed.view.ViewActions
import app.ui.binding.ActivityMainBinding
import com.airbnb.mvrx.InternalMavericksApi
import com.airbnb.mvrx.viewModel
import com.airbnb.mvrx.withState
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.ui.library.LibraryFragment
import com.dranovel.nomadmusix.ui.player.BasePlayerFragment
import com.dranovel.nomadmusix.ui.player.PlayerFragment
import com.dranovel.nomadmusix.ui.playlists.PlaylistsFragment
import com.dranovel.nomadmusix.ui.search.SearchFragment
import com.dranovel.nomadmusix.ui.shared.core.BaseAppFragment
import com.dranovel.nomadmusix.ui.widgets.FadeView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.CustomBottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.buffer.ChannelHolder
import app.dialogs.BatteryOptimizationHelper
import app.main.FastBatteryTipCollector
import app.preferences.AppPreferences
import app.remoteconfig.ConfigDefaults
import app.themed.view.ReviewDialogLauncher
import com.dranovel.nomadmusix.ui.more.MorePreferenceFragment
import com.dranovel.nomadmusix.ui.reviewrequestdialog.ReviewStep1DialogFragment
import review.ReviewRequestManager
import app.localmedia.LocalMediaUseCase
import app.permissions.PermissionStateHolder
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch
import kotlin.reflect.KProperty1

/**
 * The main screen: the tab screens (library, playlists, search, more) over a bottom navigation, the
 * screens pushed over them (MainNavController), and the player sheet (closed, collapsed to the mini
 * player, or expanded; MainViewModel's playerOpenState) holding the player screen. It is the
 * navigation host and the message host of the screens it shows, and shows the exit sheet on back.
 */
class MainActivity : ThemedMavericksActivity(), NavigationHost, ThemedView, OpenAdCapableActivity {

    companion object {
        /** Set before this screen is opened by the launcher or onboarding: its next resume fades it in. */
        @JvmField
        var showFadeAwayAnimationOnNextMainResume = false

        /** Set by the launcher when it opens this screen after showing a resume ad. */
        @JvmField
        var launchedAfterResumeAd = false

        private val TAB_ITEM_IDS = intArrayOf(R.id.nav_library, R.id.nav_playlists, R.id.nav_search, R.id.action_more)

        /** Pushed screens are tagged with this prefix (MainNavController, BackStackChangeListener). */
        private const val NAV_TAG_PREFIX = "_nav#"
        private const val STATE_SELECTED_TAB = "selectedTab"
        private const val BATTERY_TIP_TAG = "batteryTip"

        /** Moves a closed player sheet to collapsed (the mini player). */
        @JvmStatic
        fun collapsePlayerIfClosed(activity: MainActivity) {
            activity.mainViewModel.Z(CollapseIfClosedReducer())
        }
    }

    lateinit var binding: ActivityMainBinding
    lateinit var navController: MainNavController
    lateinit var windowSoftInputModeController: SoftInputModeController

    /** The player sheet's screen while the sheet shows; BottomSheetCallback drops it when the sheet hides. */
    @JvmField
    var playerFragment: BasePlayerFragment<*>? = null

    /** The activity's MainViewModel, shared with its fragments under its class name. */
    @OptIn(InternalMavericksApi::class)
    val mainViewModel: MainViewModel by viewModel()

    /** The badges shown on the bottom navigation (the More tab's dot while the purchase badge is on). */
    @OptIn(InternalMavericksApi::class)
    val badgeViewModel: BadgeViewModel by viewModel()

    private lateinit var exitFeature: ExitFeature

    /**
     * Deletes local tracks' files for the menus (asking first); built with the activity, as it
     * registers its result launchers before the start.
     */
    @JvmField
    val trackDeleter = DeleteLocalTracksFeature(this)
    @JvmField val uriHandler = app.dialogs.RingtoneChanger(this)
    /** The playlist cover picker (the playlist menu's "change cover image"), made in onCreate. */
    lateinit var changePlaylistCoverImageFeature: app.dialogs.ImportDialogHelper

    /** The track deleter, as the track menu's delete (TrackMenuLambda) hands it the track. */
    val tracksHandler: DeleteLocalTracksFeature
        get() = trackDeleter

    /** The UI event bus, on which the play actions tell of a track list opened. */
    val channelHolderLazy: Lazy<ChannelHolder> = inject()

    /** Adds tracks to the playing queue (the player menu's enqueue). */
    @JvmField val queueController = app.main.QueueController { get<PlaybackController>() }

    val playerSheetBehavior: CustomBottomSheetBehavior<FrameLayout> by lazy {
        CustomBottomSheetBehavior.of(binding.playerSheet)
    }

    /** The player sheet's behaviour, as WatchPlayerOpenStateCollector sets its state. */
    val playerSheet: CustomBottomSheetBehavior<FrameLayout>
        get() = playerSheetBehavior

    private var customToolbarShown = false
    private var statusBarOffset = 0f
    private val argbEvaluator = ArgbEvaluator()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.mainFragmentContainer, WindowInsetsDispatcher())

        setupWindowSoftInputModeController()
        setupPlayerSheet()
        setupNavigation(savedInstanceState)
        setupBottomNav()
        watchPlayerOpenState()
        exitFeature = DefaultExitFeature(this, get(), get(), get())
        changePlaylistCoverImageFeature = get { parametersOf(this) }
        // The main view model's events (a library that failed to load) while the screen shows.
        lifecycleScope.launch { EventHandlerCoroutine(this@MainActivity).run() }
        // The main screen asks for ad consent with the form when the consent status requires one.
        get<ConsentService>().ensureConsentAsync(true, this)
        // With the remote fastBatteryTip on, a play action (the UI event bus) may bring the battery
        // tip while the screen shows.
        if (ConfigDefaults.fastBatteryTip.value as Boolean) lifecycleScope.launch { FastBatteryTipCollector(this@MainActivity).collect() }
    }

    @Suppress("UNCHECKED_CAST")
    private fun setupWindowSoftInputModeController() {
        windowSoftInputModeController = SoftInputModeController(this)
        // The expanded player takes the window's default soft-input mode.
        mainViewModel.onEach(IsPlayerExpandedProperty.instance as KProperty1<MainState, Boolean>) { expanded ->
            runCollector(WindowSoftInputModeCollector(this, null), expanded)
        }
    }

    private fun setupPlayerSheet() {
        val behavior = playerSheetBehavior
        behavior.isHideable = true
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
        behavior.addBottomSheetCallback(BottomSheetCallback(this))
    }

    private fun setupNavigation(savedInstanceState: Bundle?) {
        val fragmentManager = supportFragmentManager
        navController = MainNavController(this, fragmentManager)
        navController.tabFragments = listOf(LibraryFragment(), PlaylistsFragment(), SearchFragment(), MorePreferenceFragment())
        navController.hostActivity = this
        fragmentManager.addOnBackStackChangedListener(BackStackChangeListener(navController))
        if (savedInstanceState == null) {
            navController.switchTab(0)
        } else {
            // The fragment manager brought back the screens; only the references are picked up.
            navController.selectedTab = savedInstanceState.getInt(STATE_SELECTED_TAB, 0)
            playerFragment = fragmentManager.findFragmentById(R.id.player_fragment_container) as? BasePlayerFragment<*>
            navController.setCurrentFragment(fragmentManager.primaryNavigationFragment)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun setupBottomNav() {
        binding.bottomNavigation.setOnItemSelectedListener(ActivityCallback(this))
        binding.bottomNavigation.setOnItemReselectedListener(ValueHolder(this))
        badgeViewModel.onEach(IsBadgeActiveProperty.INSTANCE as KProperty1<BadgeState, Boolean>) { active ->
            runCollector(BottomNavBadgeUpdater(this, null), active)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun watchPlayerOpenState() {
        val previousState = ob.y_2<PlayerOpenState>()
        previousState.a = PlayerOpenState.Closed
        mainViewModel.onEach(PlayerOpenStateProperty.instance as KProperty1<MainState, PlayerOpenState>) { state ->
            runCollector(WatchPlayerOpenStateCollector(this, previousState, null), state)
        }
    }

    /** Runs one of the decompiled suspend lambdas (fb.i_2) with value. */
    private suspend fun runCollector(collector: fb.i_2, value: Any?) {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> collector.invoke(value, continuation) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_SELECTED_TAB, navController.selectedTab)
    }

    override fun onResume() {
        super.onResume()
        // The library follows the device's media store each time the app comes back to it.
        get<LocalMediaUseCase>()()
        requestReviewIfDue()
        if (showFadeAwayAnimationOnNextMainResume) {
            showFadeAwayAnimationOnNextMainResume = false
            binding.root.alpha = 0f
            binding.root.animate().alpha(1f).setDuration(resources.getInteger(R.integer.nav_transition_duration).toLong()).start()
        }
    }

    /** The media permission asked for by a library tab's placeholder: the tabs follow the answer. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        get<PermissionStateHolder>().refreshPermission()
    }

    /** Asks for a review (its first step) when the review request manager says it is time. */
    private fun requestReviewIfDue() {
        val manager = get<ReviewRequestManager>()
        val now = System.currentTimeMillis()
        if (!manager.shouldRequestReview(now) || supportFragmentManager.isStateSaved) return
        manager.markRequested(now)
        ReviewDialogLauncher.show(ReviewStep1DialogFragment(), supportFragmentManager)
    }

    /**
     * A track list was opened for playing: the battery tip shows unless the system already exempts
     * the app from battery optimization, it has been shown maxBatteryTipShowCount times, or it shows.
     */
    fun showFastBatteryTip() {
        if (get<BatteryOptimizationHelper> { parametersOf(this) }.isIgnoringBatteryOptimizations()) return
        val prefs = get<AppPreferences>()
        val maxCount = (ConfigDefaults.maxBatteryTipShowCount.value as Number).toInt()
        if (prefs.batteryTipShowCount >= maxCount || supportFragmentManager.findFragmentByTag(BATTERY_TIP_TAG) != null) return
        prefs.batteryTipShowCount = prefs.batteryTipShowCount + 1
        ReviewDialogLauncher.show(BatteryTipDialogFragment(), supportFragmentManager, BATTERY_TIP_TAG)
    }

    /**
     * The app came back to this screen without an open ad: the mark the launcher left after its
     * resume ad has done its part.
     */
    fun handleResumeWithoutOpenAd() {
        launchedAfterResumeAd = false
    }

    // Tabs

    /** The bottom navigation's item was chosen: its tab's screen is shown. */
    fun onBottomNavigationItemSelected(item: MenuItem): Boolean {
        val index = TAB_ITEM_IDS.indexOf(item.itemId)
        if (index < 0) return false
        collapseExpandedPlayer()
        navController.switchTab(index)
        return true
    }

    /** The selected item was chosen again: back to its tab's root screen. */
    fun onBottomNavigationItemReselected(item: MenuItem) {
        val index = TAB_ITEM_IDS.indexOf(item.itemId)
        if (index >= 0) navController.switchTab(index)
    }

    /** Marks tab index as selected in the bottom navigation (its screen is already shown). */
    fun selectTab(index: Int) {
        val itemId = TAB_ITEM_IDS.getOrNull(index) ?: return
        if (binding.bottomNavigation.selectedItemId != itemId) {
            binding.bottomNavigation.selectedItemId = itemId
        }
    }

    /** The screen shown changed: its status bar follows again until it says it has its own toolbar. */
    fun onCurrentFragmentChanged() {
        customToolbarShown = false
        applyStatusBarSlide(statusBarOffset, false)
    }

    /** A screen with a toolbar of its own colours the status bar itself. */
    fun setCustomToolbarShown(shown: Boolean) {
        customToolbarShown = shown
        applyStatusBarSlide(statusBarOffset, false)
    }

    // Player sheet

    private fun isPlayerExpanded(): Boolean = withState(mainViewModel) { state -> state.isExpanded }

    private fun collapseExpandedPlayer() {
        if (isPlayerExpanded()) {
            mainViewModel.Z(PlayerSheetStateUpdate(PlayerSheetState.Collapsed))
        }
    }

    /**
     * The sheet is in state: the screens end above the mini player while it shows, and the scrim
     * covers them only while the player is open further than the mini player.
     */
    fun updatePlayerSheetState(state: Int, animate: Boolean) {
        val playerShown = state != BottomSheetBehavior.STATE_HIDDEN
        // The sheet opening from hidden to the mini player brings in the player screen
        // (WatchPlayerOpenStateCollector leaves that move to the sheet's callback).
        if (playerShown) updatePlayerVisibility()
        val params = binding.mainFragmentContainer.layoutParams as ViewGroup.MarginLayoutParams
        val bottomMargin = resources.getDimensionPixelSize(R.dimen.main_bottom_navigation_height) +
            if (playerShown) resources.getDimensionPixelSize(R.dimen.mini_player_height) else 0
        if (params.bottomMargin != bottomMargin) {
            params.bottomMargin = bottomMargin
            binding.mainFragmentContainer.layoutParams = params
        }
        val scrimVisibility = if (playerShown && state != BottomSheetBehavior.STATE_COLLAPSED) View.VISIBLE else View.GONE
        if (animate) {
            FadeView.setFadeVisibility(binding.playerScrim, scrimVisibility)
        } else {
            binding.playerScrim.visibility = scrimVisibility
        }
    }

    /** While the player is open the sheet holds the player screen; closed, the sheet hides and drops it. */
    fun updatePlayerVisibility() {
        val closed = withState(mainViewModel) { it.playerOpenState == PlayerOpenState.Closed }
        if (closed || playerFragment != null) return
        val fragment = PlayerFragment()
        playerFragment = fragment
        supportFragmentManager.beginTransaction()
            .replace(R.id.player_fragment_container, fragment)
            .commitAllowingStateLoss()
    }

    /** Applies the slide effects of the sheet's resting state. */
    fun applyPlayerState() {
        val offset = if (isPlayerExpanded()) 1f else 0f
        applyPlayerSlide(offset)
        applyNavigationSlide(offset)
        applyStatusBarSlide(offset, false)
    }

    /** The scrim over the screens darkens as the player opens (offset 0 collapsed, 1 expanded). */
    fun applyPlayerSlide(offset: Float) {
        binding.playerScrim.alpha = offset
    }

    /** The bottom navigation slides down out of the way as the player opens. */
    fun applyNavigationSlide(offset: Float) {
        binding.bottomNavigation.translationY = offset * binding.bottomNavigation.height
    }

    /**
     * The status bar takes the player's background colour as the player opens, from the screen's
     * colour (none under a screen's own toolbar).
     */
    fun applyStatusBarSlide(offset: Float, animate: Boolean) {
        statusBarOffset = offset
        val screenColor = if (customToolbarShown) 0 else themeColor(R.attr.colorPrimaryVariant)
        val playerColor = themeColor(R.attr.colorAppBackground)
        val color = argbEvaluator.evaluate(offset.coerceIn(0f, 1f), screenColor, playerColor) as Int
        window.statusBarColor = color
    }

    private fun themeColor(attr: Int): Int {
        val value = TypedValue()
        return if (theme.resolveAttribute(attr, value, true)) value.data else 0
    }

    // Back

    override fun onBackPressed() {
        if (isPlayerExpanded()) {
            mainViewModel.Z(PlayerSheetStateUpdate(PlayerSheetState.Collapsed))
            return
        }
        val current = navController.getCurrentFragment()
        if (current is BackPressHandler && current.onBackPressed()) return
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
            return
        }
        exitFeature.onBackPressed()
    }

    // NavigationHost

    override fun navigateTo(fragment: Fragment, transitions: AlbumMenuHost.Transitions) {
        collapseExpandedPlayer()
        fragment.enterTransition = transitions.getEnterTransition()
        fragment.returnTransition = transitions.getReturnTransition()
        navController.addFragment(fragment, transitions, NAV_TAG_PREFIX)
    }

    override fun navigateUp() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        }
    }

    override fun showDialog(fragmentManager: FragmentManager, dialog: DialogFragment) {
        dialog.show(fragmentManager, dialog.javaClass.name)
    }

    // ThemedView

    override fun showMessage(messageRes: Int, duration: Int, action: ViewActions.Action?) {
        showMessage(getText(messageRes), duration, action)
    }

    override fun showMessage(message: CharSequence, duration: Int, action: ViewActions.Action?) {
        val snackbar = Snackbar.make(binding.root, message, duration)
        // Shown above the mini player while it shows, else above the bottom navigation.
        snackbar.anchorView = if (playerSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
            binding.playerSheet
        } else {
            binding.bottomNavigation
        }
        if (action != null) {
            snackbar.setAction(action.labelRes, NavClickListener(action, this))
        }
        snackbar.show()
    }
}

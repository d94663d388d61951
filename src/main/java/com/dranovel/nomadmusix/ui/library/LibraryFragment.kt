package com.dranovel.nomadmusix.ui.library

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.dialogs.PremiumPurchaseOpener
import app.library.glue.AdStateContinuation
import app.library.glue.IsPlayerExpandedProperty
import app.library.glue.LibraryState
import app.library.glue.LibraryTabPage
import app.library.glue.LibraryViewModel
import app.library.glue.OpenTabSettingsListener
import app.library.glue.PagerSetupRunnable
import app.library.glue.StateCallback
import app.library.glue.TabOrderChangesContinuation
import app.library.glue.TabOrderProperty
import app.library.glue.refreshChildScrollableWatcher
import app.library.glue.refreshLiftStateFixer
import app.main.MainState
import app.modules.ItemMapper
import app.main.MainViewModel
import app.settings2.LibraryTab
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.dranovel.nomadmusix.ui.shared.core.BaseAppFragment
import com.google.android.material.tabs.TabLayoutMediator
import common.TabPagerAdapter
import databinding.LibraryFragmentBinding
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.reflect.KProperty
import kotlin.reflect.KProperty1
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import scrollstate.ScrollToTopHandler

/**
 * The library screen: a pager of the library tabs (tracks, albums, artists, folders, genres) in the
 * order and with the tabs the tab settings keep, changing live; it opens on the tab last shown.
 * Its app bar holds the top ad area, the tab strip and the tab-settings button, and lifts while the
 * current tab's list is scrolled.
 */
class LibraryFragment : BaseAppFragment<LibraryFragmentBinding>(LibraryFragmentBinding::inflate, false), ScrollToTopHandler {

    private val viewModel: LibraryViewModel by fragmentViewModel()
    private val mainViewModel: MainViewModel by activityViewModel()

    /** The pages now in the pager, in order (TabOrderChangesContinuation replaces them). */
    lateinit var viewPagerItems: List<LibraryTabPage>

    @JvmField
    var pagerAdapter: TabPagerAdapter? = null

    /** Opens the purchase screen (the premium upgrade offered in the top ad's place). */
    @JvmField
    val premiumPurchaseOpener: Lazy<PremiumPurchaseOpener> = inject()

    /** What the top ad slot depends on. */
    @JvmField
    val stateLazy: Lazy<StateCallback> = lazy { StateCallback() }

    val stateCallback: StateCallback?
        get() = stateLazy.value

    private var tabWatchJob: Job? = null

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            val page = viewPagerItems.getOrNull(position) ?: return
            viewModel.setActiveTab(page.tabType)
            watchCurrentTab()
        }
    }

    override fun getScreenName(): String = "Library"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        val state = withState(viewModel) { it }
        viewPagerItems = ItemMapper(1).invoke(state) as List<LibraryTabPage>
        val adapter = TabPagerAdapter(this, viewPagerItems)
        pagerAdapter = adapter
        binding.pager.adapter = adapter
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.setText(viewPagerItems[position].title)
        }.attach()
        val startIndex = viewPagerItems.indexOfFirst { it.tabType == state.lastActiveTab }
        if (savedInstanceState == null && startIndex > 0) {
            binding.pager.setCurrentItem(startIndex, false)
        }
        binding.pager.registerOnPageChangeCallback(pageChangeCallback)
        binding.tabSettingsButton.setOnClickListener(OpenTabSettingsListener(this))
        watchPlayerExpanded()
        // The screen's enter transition waits for the pager's first layout.
        postponeEnterTransition()
        binding.pager.post(PagerSetupRunnable(binding.pager, this))

        // The pages follow the tab order the tab settings keep.
        @Suppress("UNCHECKED_CAST")
        viewModel.onEach(TabOrderProperty.instance as KProperty1<LibraryState, List<LibraryTab>>) { order ->
            if (this@LibraryFragment.binding != null) {
                val update = TabOrderChangesContinuation(this@LibraryFragment, null)
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> update.invoke(order, continuation) }
                watchCurrentTab()
            }
        }
    }

    /** The top ad slot pauses while the player sheet covers the screen. */
    @Suppress("UNCHECKED_CAST")
    private fun watchPlayerExpanded() {
        mainViewModel.onEach(IsPlayerExpandedProperty.instance as KProperty1<MainState, Boolean>) { expanded ->
            val update = AdStateContinuation(this@LibraryFragment, null)
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> update.invoke(expanded, continuation) }
        }
    }

    override fun onDestroyView() {
        binding?.pager?.unregisterOnPageChangeCallback(pageChangeCallback)
        tabWatchJob?.cancel()
        tabWatchJob = null
        pagerAdapter = null
        super.onDestroyView()
    }

    /** The current tab's screen, once the pager has made it. */
    private fun currentTabFragment(): Fragment? {
        val binding = binding ?: return null
        val adapter = pagerAdapter ?: return null
        val position = binding.pager.currentItem
        if (position >= adapter.itemCount) return null
        return childFragmentManager.findFragmentByTag("f" + adapter.getItemId(position))
    }

    /**
     * Follows the current tab: the app bar lifts while its list can scroll up, and expands when the
     * tab shows no list.
     */
    private fun watchCurrentTab() {
        tabWatchJob?.cancel()
        tabWatchJob = viewLifecycleOwner.lifecycleScope.launch {
            // The pager adds the tab's screen on its next layout.
            var tab = currentTabFragment()
            while (tab == null) {
                kotlinx.coroutines.delay(16)
                tab = currentTabFragment()
            }
            val tabFragment = tab as? LibraryTabBaseFragment<*> ?: return@launch
            launch { refreshLiftStateFixer(tabFragment, this@LibraryFragment) }
            refreshChildScrollableWatcher(tabFragment, this@LibraryFragment)
        }
    }

    /** The current tab's list goes back to its top. */
    override fun scrollToTop() {
        (currentTabFragment() as? ScrollToTopHandler)?.scrollToTop()
    }

    companion object {
        /** The screen's delegated properties, as ItemMapper reads them (its view models' delegates keep their own). */
        @JvmField
        val `$$delegatedProperties`: Array<KProperty<Any>> = emptyArray()
    }
}

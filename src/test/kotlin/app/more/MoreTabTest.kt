/*
 * Drives the app from the main screen the MainScreen rule starts, through the More tab, the
 * settings screen, the theme chooser and the review prompt. openMore and moreRow reach a More row,
 * and tapIn taps a text in the topmost shown dialog or else on the activity. started pops the next
 * intent the shadow application recorded, so each row tap is checked against the activity it
 * launched. Results are read back from AppPrefs and AppPreferences in Koin, from view model state,
 * or from the views.
 */
package app.more

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceFragmentCompat
import androidx.recyclerview.widget.RecyclerView
import app.details.MainScreen
import app.preferences.AppPreferences
import app.settings2.AppPrefs
import app.settings2.AppTheme
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.ui.equalizer.EqualizerFragment
import com.dranovel.nomadmusix.ui.main.BatteryTipDialogFragment
import com.dranovel.nomadmusix.ui.librarytabsettingsdialog.QuaroDexDialogFragment
import com.dranovel.nomadmusix.ui.osslicenses.OssLicensesActivity
import com.dranovel.nomadmusix.ui.settings.MinDurationSecDialogFragment
import app.settings2.LibraryTab
import com.dranovel.nomadmusix.ui.reviewrequestdialog.ReviewStep1DialogFragment
import com.dranovel.nomadmusix.ui.reviewrequestdialog.ReviewStep2DialogFragment
import com.dranovel.nomadmusix.ui.settings.SettingsActivity
import com.dranovel.nomadmusix.ui.themechooser.ThemeChooserActivity
import com.airbnb.mvrx.withState
import com.google.android.material.tabs.TabLayout
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock

/** The More tab, its screens and settings, the theme chooser, and the review and battery prompts, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class MoreTabTest {

    @get:Rule
    val main = MainScreen()

    /**
     * These are getters, so both follow the rule's current main screen.
     */
    private val host get() = main.host
    private val app get() = host.app

    private fun openMore() {
        host.tap(main.activity.findViewById<View>(R.id.action_more))
        // Lets the More fragment settle before its rows are searched.
        host.idle(300)
    }

    /** Taps the More screen's row titled [title], scrolled into view as a finger would. */
    private fun moreRow(title: String) {
        // single fails unless exactly one PreferenceFragmentCompat is attached.
        val more = (main.activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<PreferenceFragmentCompat>().single()
        val list = more.listView
        // Scrolls to each adapter position in turn until the title is among the shown texts; first
        // throws if no position shows it.
        val position = (0 until list.adapter!!.itemCount).first { i ->
            list.scrollToPosition(i); host.idle(); main.texts().contains(title)
        }
        list.scrollToPosition(position)
        host.idle()
        main.tap(title)
    }

    /**
     * Each call takes one intent off the shadow application's queue, so a check reads the next
     * activity started since the previous call.
     */
    private fun started(): Intent = shadowOf(app).nextStartedActivity ?: error("no activity was started")

    /** Taps the view showing [text] in the topmost dialog, or else on [activity]. */
    private fun tapIn(activity: Activity, text: String) {
        val dialog = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }
        // The dialog's root is used only if it holds the text, so a tap meant for the activity
        // behind an open dialog still lands there.
        val root = dialog?.window?.decorView?.takeIf { d -> host.find(d) { it is TextView && it.text.toString() == text } != null }
            ?: activity.window.decorView
        val view = host.find(root) { it is TextView && it.text.toString() == text && it.isShown } ?: error("no \"$text\" on $activity")
        // The row is the ancestor whose parent is a RecyclerView or an AbsListView.
        val row = generateSequence(view) { it.parent as? View }.firstOrNull { it.parent is RecyclerView || it.parent is android.widget.AbsListView }
        if (row?.parent is android.widget.AbsListView) {
            (row.parent as android.widget.AbsListView).run { performItemClick(row, getPositionForView(row), 0) }
        } else {
            // Otherwise this taps the row if it listens for clicks, else a CompoundButton itself
            // so a checkbox toggles, else whatever host.clickable gives.
            host.tap(row?.takeIf { it.hasOnClickListeners() } ?: if (view is android.widget.CompoundButton) view else host.clickable(view))
        }
        host.idle(300)
    }

    private fun openSettings(): Activity {
        openMore()
        moreRow("Settings")
        // The cast fails if the Settings row started some other activity.
        return host.followStartedActivity() as SettingsActivity
    }

    @Test
    fun theMoreRowsOpenTheirScreens() {
        openMore()
        moreRow("Settings")
        assertEquals(SettingsActivity::class.java.name, started().component!!.className)
        moreRow("Theme")
        assertEquals(ThemeChooserActivity::class.java.name, started().component!!.className)
        moreRow("Premium")
        // Only part of the purchase screen's class name is checked.
        assertTrue(started().component!!.className.contains("Purchasing"))
        moreRow("FAQ")
        assertEquals(app.getString(R.string.app_faqUrl), started().dataString)
        moreRow("Rate the app")
        assertEquals("market://details?id=${app.packageName}", started().dataString)
        moreRow("Feedback")
        assertEquals(Intent.ACTION_SENDTO, started().action)
        moreRow("Share the app")
        assertEquals(Intent.ACTION_SEND, started().action)
        moreRow("Get the scan app")
        assertTrue(started().dataString!!.endsWith("get-scan-app"))
        // Opening the scan app's page also records the promotion as shown.
        assertTrue(GlobalContext.get().get<AppPreferences>(AppPreferences::class).isPromoShown)
        moreRow("Equalizer")
        assertTrue((main.activity as FragmentActivity).supportFragmentManager.fragments.any { it is EqualizerFragment && it.isVisible })
        // Back leaves the equalizer so the More rows can be found again.
        main.back()
        moreRow("About")
        main.find("Version")
        main.tap("Terms of use")
        assertTrue(started().dataString!!.endsWith("terms.html"))
        main.tap("Open source licenses")
        assertEquals(OssLicensesActivity::class.java.name, started().component!!.className)
    }

    /** A minimum duration of 5 s hides the 4 s tracks and keeps the 5 and 6 s ones; it is stored. */
    @Test
    fun theMinimumDurationHidesShorterTracks() {
        val settings = openSettings()
        tapIn(settings, "Minimum track duration")
        // Setting value on a NumberPicker does not call its change listener, so the listener is
        // called by hand with 0 to 5.
        val picker = host.find(ShadowDialog.getLatestDialog().window!!.decorView) { it is NumberPicker } as NumberPicker
        picker.value = 5
        shadowOf(picker).onValueChangeListener.onValueChange(picker, 0, 5)
        // The dialog fragment is a child of one of the settings screen's fragments.
        val dialog = (settings as FragmentActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<MinDurationSecDialogFragment>().single()
        // OK is tapped only after the view model holds 5, so OK stores that value.
        host.await(5_000, "5 s picked") { dialog.viewModelDelegate.value.config.stateStore.state.seconds == 5 }
        tapIn(settings, "OK")
        settings.onBackPressed()
        host.tap(main.activity.findViewById<View>(R.id.nav_library))
        // Morning Drive's disappearance is awaited; the other two titles are read once it has
        // gone.
        host.await(10_000, "the 4 s tracks gone") { "Morning Drive" !in host.visibleTexts(main.activity) }
        assertTrue("Highway Lights" in host.visibleTexts(main.activity))
        assertFalse("Blue Evening" in host.visibleTexts(main.activity))
        assertEquals(5, GlobalContext.get().get<AppPrefs>(AppPrefs::class).limitValue.value)
    }

    /** The state of the library tab settings' dialog open over the settings screen. */
    private fun tabSettingsState(settings: Activity) =
        (settings as FragmentActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<QuaroDexDialogFragment>().single().getViewModel().config.stateStore.state

    /** A tab hidden in the library tab settings leaves the tab strip, and stays hidden when the settings open again. */
    @Test
    fun aHiddenLibraryTabStaysHidden() {
        val settings = openSettings()
        tapIn(settings, "Library tabs")
        tapIn(settings, "Genres")
        // OK is tapped only after the untick has reached the state.
        host.await(5_000, "Genres unticked") { LibraryTab.Genres !in tabSettingsState(settings).visibleTabs }
        tapIn(settings, "OK")
        settings.onBackPressed()
        host.tap(main.activity.findViewById<View>(R.id.nav_library))
        val tabs = main.activity.findViewById<TabLayout>(R.id.tab_layout)
        host.await(5_000, "the Genres tab gone") { (0 until tabs.tabCount).none { tabs.getTabAt(it)!!.text == "Genres" } }
        val again = openSettings()
        tapIn(again, "Library tabs")
        // A new dialog's Genres box starts unticked, so the hidden tab was stored, not just kept
        // in the first dialog.
        val box = host.find(ShadowDialog.getLatestDialog().window!!.decorView) { it is CheckBox && it.text == "Genres" } as CheckBox
        assertFalse(box.isChecked)
    }

    /** A tab dragged up in the library tab settings moves up in the library's tab strip. */
    @Test
    fun aDraggedLibraryTabMovesInTheTabStrip() {
        val settings = openSettings()
        tapIn(settings, "Library tabs")
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        // Climbs from the tab's CheckBox to its row in the dialog's RecyclerView.
        fun row(title: String) = generateSequence(host.find(dialog) { it is CheckBox && it.text == title }) { it.parent as? View }
            .first { it.parent is RecyclerView }
        // Dropping Genres' handle on Albums' row puts Genres in Albums' place.
        host.drag(row("Genres").findViewById(R.id.library_tab_drag_handle), row("Albums"))
        // The view model takes the drag's moves and its end on its own thread before OK reads them.
        host.await(5_000, "the drag taken") { tabSettingsState(settings).let { it.editedTabOrder == null && it.tabOrder[1] == LibraryTab.Genres } }
        tapIn(settings, "OK")
        settings.onBackPressed()
        host.tap(main.activity.findViewById<View>(R.id.nav_library))
        val tabs = main.activity.findViewById<TabLayout>(R.id.tab_layout)
        host.await(5_000, "Genres second") { tabs.getTabAt(1)?.text == "Genres" }
        // The whole strip is compared, so any other tab moving would also fail the check.
        assertEquals(listOf("Tracks", "Genres", "Albums", "Artists", "Folders"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }

    /** Choosing another language brings the screens' texts in it. */
    @Test
    fun theLanguageChangesTheTexts() {
        val settings = openSettings()
        tapIn(settings, "Language")
        tapIn(settings, "Deutsch")
        host.idle(500)
        // A new SettingsActivity is started so its texts are inflated after the change; they are
        // then looked up in German.
        val again = host.start(Intent(app, SettingsActivity::class.java))
        host.viewWithText(again, "Einstellungen")
        host.viewWithText(again, "Minimale Titellänge")
    }

    /** A free theme is applied and kept; a premium theme opens the purchase screen for an unpaid user. */
    @Test
    fun aThemeIsAppliedAndAPremiumThemeAsksForPremium() {
        openMore()
        moreRow("Theme")
        val chooser = host.followStartedActivity() as ThemeChooserActivity
        // Pure black is premium, so Apply below starts the purchase screen and the stored theme
        // stays Default.
        tapIn(chooser, "Pure black (Premium)")
        host.await(5_000, "Pure black picked") { withState(chooser.viewModel) { it.selectedTheme } == AppTheme.PureBlack }
        tapIn(chooser, "Apply")
        assertTrue(started().component!!.className.contains("Purchasing"))
        assertEquals(AppTheme.Default, GlobalContext.get().get<AppPrefs>(AppPrefs::class).appTheme.value)
        tapIn(chooser, "Forest")
        host.await(5_000, "Forest picked") { withState(chooser.viewModel) { it.selectedTheme } == AppTheme.Forest }
        tapIn(chooser, "Apply")
        // A free theme's Apply finishes the chooser and stores Forest.
        assertTrue(chooser.isFinishing)
        assertEquals(AppTheme.Forest, GlobalContext.get().get<AppPrefs>(AppPrefs::class).appTheme.value)
        // Forest sets the app-wide night mode to off.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    }

    /** After five tracks played, the main screen asks for a review: yes, then rate, opens the store page, and it asks no more. */
    @Test
    fun theReviewPromptLeadsToTheStore() {
        // Morning Drive is played twice, so there are five plays though only four tracks differ;
        // each play is awaited before the next tap.
        for (title in listOf("Morning Drive", "Highway Lights", "Blue Evening", "Quiet Harbor", "Morning Drive")) {
            main.tap(title)
            host.await(5_000, "$title playing") { main.isPlaying() && main.queue().isNotEmpty() }
        }
        // A pause and resume lets the main screen check for the review request.
        host.pauseAndResume(main.activity)
        val fragments = (main.activity as FragmentActivity).supportFragmentManager
        host.await(5_000, "the review request") { fragments.fragments.any { it is ReviewStep1DialogFragment } }
        main.tap(app.getString(R.string.review_step1_like))
        host.await(5_000, "the second step") { fragments.fragments.any { it is ReviewStep2DialogFragment } }
        // Clears intents queued earlier so started() returns the one the rate tap starts.
        shadowOf(app).clearNextStartedActivities()
        main.tap(app.getString(R.string.review_step2_rate))
        assertEquals("market://details?id=${app.packageName}", started().dataString)
        // Even with four days on the clock and another resume, no request comes back after rating.
        ShadowSystemClock.advanceBy(Duration.ofDays(4))
        host.pauseAndResume(main.activity)
        assertFalse(fragments.fragments.any { it is ReviewStep1DialogFragment })
    }
}

/*
 * Loads the More preference screen from XML and gives each row its click listener by key. Once the
 * view exists, it follows the shared badge view model's purchasing flag. It is a MavericksView
 * whose invalidate does nothing, so every update comes through that onEach subscription.
 */
package com.dranovel.nomadmusix.ui.more

import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import app.dialogs.PremiumPurchaseOpener
import app.main.BadgeState
import app.main.BadgeViewModel
import app.pref.AppPrefsCache
import app.prefs.actions.AboutClickListener
import app.prefs.actions.FaqClickListener
import app.prefs.actions.IsPurchasingActiveProperty
import app.prefs.actions.NomadScanPromoClickListener
import app.prefs.actions.OpenEqualizerOrTermsListener
import app.prefs.actions.OpenSettingsOrLicensesListener
import app.prefs.actions.OpenThemeChooserListener
import app.prefs.actions.PurchaseBadgeCollector
import app.prefs.actions.PurchasePremiumClickListener
import app.prefs.actions.RateAppClickListener
import app.prefs.actions.SendFeedbackClickListener
import app.prefs.actions.ShareAppClickListener
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.activityViewModel
import com.dranovel.nomadmusix.R
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.reflect.KProperty1
import org.koin.android.ext.android.inject

/**
 * The More tab: premium (badged while the purchase badge is on), settings, theme, equalizer, FAQ,
 * about, rate, feedback, share and the scan-app promo; each row's click is its app.prefs.actions
 * listener.
 */
class MorePreferenceFragment : PreferenceFragmentCompat(), MavericksView {

    /**
     * Resolved through Koin on the first read of value, not when the fragment is built.
     */
    @JvmField val appPrefsCache: Lazy<AppPrefsCache> = inject()

    @JvmField val premiumPurchaseOpener: Lazy<PremiumPurchaseOpener> = inject()

    /** The main screen's badges, shared with its bottom navigation. */
    private val badgeViewModel: BadgeViewModel by activityViewModel()

    /**
     * Preferences must be loaded before listen, since listen looks rows up by key in the loaded
     * hierarchy.
     */
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.more_preferences, rootKey)
        listen("purchase_premium", PurchasePremiumClickListener(this))
        listen("settings", OpenSettingsOrLicensesListener(this, 0))
        listen("theme", OpenThemeChooserListener(this))
        listen("equalizer", OpenEqualizerOrTermsListener(this, 0))
        listen("faq", FaqClickListener(this))
        listen("about", AboutClickListener(this))
        listen("rate", RateAppClickListener(this))
        listen("feedback", SendFeedbackClickListener(this))
        listen("share", ShareAppClickListener(this))
        listen("nomad_scan_promo", NomadScanPromoClickListener(this))
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the view and its lifecycle exist for the badge subscription.
        setupBadges()
    }

    /**
     * A key missing from the XML finds no preference, so that row gets no listener and nothing
     * fails.
     */
    private fun listen(key: String, listener: Preference.OnPreferenceClickListener) {
        findPreference<Preference>(key)?.onPreferenceClickListener = listener
    }

    @Suppress("UNCHECKED_CAST")
    private fun setupBadges() {
        // The block runs with the purchasing flag's value and again when it changes.
        // suspendCoroutineUninterceptedOrReturn hands the block's continuation to
        // PurchaseBadgeCollector, whose result is returned as is.
        badgeViewModel.onEach(IsPurchasingActiveProperty.instance as KProperty1<BadgeState, Boolean>) { purchasing ->
            suspendCoroutineUninterceptedOrReturn<Any?> { PurchaseBadgeCollector(this, null).invoke(purchasing, it) }
        }
    }

    /**
     * Nothing to redraw here; the badge is driven by the onEach above.
     */
    override fun invalidate() = Unit
}

/*
 * Shows an exit confirmation sheet with a native ad to non-premium users on back press, while
 * premium users exit on a second back press within five seconds. The constructor builds the dialog
 * and its views once and registers for the activity lifecycle. Without premium, it also starts the
 * first ad load after one second. startRefreshAd launches loadAndShowAd, which calls
 * loadAdWithRetry and hands each fresh ad to the dialog, binding it at once if the sheet is
 * showing with no ad. All loading runs on one main-thread scope, and onDestroy destroys the dialog
 * and every held ad, cancels that scope and stops further refreshes.
 */
package app.exitdialog

import android.content.res.ColorStateList
import android.os.Build
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBindings
import advertising.AdUnit
import advertising.AdvertisingManager
import advertising.LoadOptions
import advertising.NativeAd2
import advertising.AdLoadResult
import app.admob.AdViewContainerHolder
import app.dialogs.PremiumPurchaseOpener
import app.remoteconfig.ConfigDefaults
import app.ui.binding.ActionCardBinding
import app.ui.binding.ExitDialogBinding
import analytics.Screens
import app.notification.PlayOrPauseActionProvider
import com.google.android.material.bottomsheet.h_2
import com.google.android.material.button.MaterialButton
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.ui.exitdialog.AdViewContainer
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import premium.IsPremiumPurchasedUseCase
import ui.theme.ThemeAttributes
import java.lang.ref.WeakReference
import kotlin.random.Random

class DefaultExitFeature(
    activity: AppCompatActivity,
    private val advertisingManager: AdvertisingManager,
    private val isPremiumPurchasedUseCase: IsPremiumPurchasedUseCase,
    @JvmField val openPremiumPurchaseFeature: PremiumPurchaseOpener,
) : ExitFeature, DefaultLifecycleObserver {

    companion object {
        /**
         * Shared by every load attempt in loadAdWithRetry.
         */
        private val REQUEST_OPTIONS = LoadOptions(true)
    }

    /**
     * Held weakly so the feature does not keep the activity alive; onBackPressed returns without
     * acting once it is collected.
     */
    private val activityRef = WeakReference(activity)
    /**
     * Built once from the remote-config default, so every load in this instance uses the same
     * unit.
     */
    private val adRequest =
        AdUnit(ConfigDefaults.adMobExitAd.value)

    @JvmField var isWaitingForAd = false

    /**
     * Set to null in onDestroy, which turns every later dialogHolder?.run block into a no-op.
     */
    private var dialogHolder: ExitDialog? = null

    /**
     * Guards startRefreshAd, ad delivery in loadAndShowAd and a repeated onDestroy.
     */
    private var isDestroyed = false

    // ad loading related
    @JvmField val staleAds = ArrayList<NativeAd2>()
    /**
     * The newest successful ad; an ad it replaces moves to staleAds instead of being destroyed
     * immediately.
     */
    private var loadedAd: NativeAd2? = null
    /**
     * Main-thread scope, so ad callbacks can touch views directly; cancelled in onDestroy.
     */
    private val scope = MainScope()
    private var lastAdLoadTime = 0L
    private var refreshJob: Job? = null
    /**
     * Starts 10000 ms in the past so the first premium back press is never read as a double press,
     * because elapsedRealtime is never negative.
     */
    private var lastBackPressTime = -10000L
    /**
     * Makes only the very first attempt use loadAd; all later attempts use enqueueLoad.
     */
    private var isFirstLoad = true

    init {
        // Registration is what makes onDestroy run when the activity is destroyed.
        activity.lifecycle.addObserver(this)

        // initialize dialog
        val dialog = ExitDialog(activity, advertisingManager).apply {
            cleanupAction = AdCleanupAction(this@DefaultExitFeature)
            exitAction = ExitAffinityAction(this@DefaultExitFeature, activity)
            exitLogAction = ExitLogAction(this@DefaultExitFeature, activity)
            exitTopLogAction = ExitTopLogAction(this@DefaultExitFeature, activity)
        }

        // Views are inflated and wired only when no sheet exists yet and the dialog is not already
        // exiting.
        if (dialog.sheetDialog == null && !dialog.exiting) {
            val root = LayoutInflater.from(activity).inflate(R.layout.exit_dialog, null, false)
            // Each lookup throws NullPointerException naming the missing resource ID, so a layout
            // missing a view fails here in the constructor and not later.
            val actionCardView = ViewBindings.findChildViewById<View>(root, R.id.actionCard)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(R.id.actionCard)
                )
            // The result is discarded; this call and the next checks only verify that the view
            // exists.
            ViewBindings.findChildViewById<TextView>(actionCardView, R.id.cardTitleText)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + actionCardView.resources.getResourceName(R.id.cardTitleText)
                )
            val actionButton = ViewBindings.findChildViewById<MaterialButton>(actionCardView, R.id.actionButton)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + actionCardView.resources.getResourceName(R.id.actionButton)
                )
            ViewBindings.findChildViewById<LinearLayout>(actionCardView, R.id.cardTextContainer)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + actionCardView.resources.getResourceName(R.id.cardTextContainer)
                )
            ViewBindings.findChildViewById<TextView>(actionCardView, R.id.cardSubtitleText)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + actionCardView.resources.getResourceName(R.id.cardSubtitleText)
                )
            ViewBindings.findChildViewById<AppCompatImageView>(actionCardView, R.id.backgroundView)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + actionCardView.resources.getResourceName(R.id.backgroundView)
                )
            val actionCard = ActionCardBinding(actionCardView as ConstraintLayout, actionButton)
            val adFrame = ViewBindings.findChildViewById<FrameLayout>(root, R.id.adFrame)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(R.id.adFrame)
                )
            val adViewContainer = ViewBindings.findChildViewById<AdViewContainer>(root, R.id.adViewContainer)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(R.id.adViewContainer)
                )
            val exitButton = ViewBindings.findChildViewById<MaterialButton>(root, R.id.exitButton)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(R.id.exitButton)
                )
            val dismissText = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.dismissText)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(R.id.dismissText)
                )
            dialog.binding = ExitDialogBinding(
                root as LinearLayout, actionCard, adFrame, adViewContainer, exitButton, dismissText
            )
            dialog.nativeAdViewBinder = AdViewContainerHolder(adViewContainer)

            // Made cancelable below with a dismiss listener, so back or tapping outside closes it
            // through DialogDismissListener.
            val bottomSheetDialog = h_2(activity, 0)
            bottomSheetDialog.setContentView(dialog.binding.root)
            bottomSheetDialog.setCancelable(true)
            bottomSheetDialog.setOnDismissListener(DialogDismissListener(dialog))
            dialog.sheetDialog = bottomSheetDialog

            // Falls back to 0 when there is no window, which leaves lightNavigationBar false.
            val systemUiVisibility = bottomSheetDialog.window?.decorView?.systemUiVisibility ?: 0
            // 0x10 = SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            val lightNavigationBar = Build.VERSION.SDK_INT >= 26 && (systemUiVisibility and 0x10) != 0
            dialog.sheetDialog?.setOnShowListener(BottomSheetShowListener(lightNavigationBar, dialog))

            dialog.binding.exitButton.setOnClickListener(FirstActionClickListener(dialog))
            dialog.binding.dismissText.setOnClickListener(SecondActionClickListener(dialog))
            dialog.binding.adViewContainer.setOnClickHook(PlayOrPauseActionProvider(1, dialog))
            dialog.binding.actionCard.actionButton.setOnClickListener(ThirdActionClickListener(dialog))
        }

        dialogHolder = dialog

        // Premium users never load ads; others wait 1000 ms, and startRefreshAd then applies its
        // own guards.
        if (!isPremiumPurchasedUseCase()) {
            scope.launch {
                delay(1000)
                startRefreshAd()
            }
        }
    }

    override fun onBackPressed() {
        if (isPremiumPurchasedUseCase()) {

            val activity = activityRef.get() ?: return

            val currentTime = SystemClock.elapsedRealtime()

            // Example: a press at 20000 ms after one at 17000 ms gives 3000 < 5000, so the app
            // exits; a gap of 6000 only shows the toast again.
            if ((currentTime - lastBackPressTime) < 5000) {
                activity.finishAffinity()
            } else {

                lastBackPressTime = currentTime

                Toast.makeText(
                    activity,
                    R.string.exit_dialog_exit_toast,
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            // Logs a screen view on every non-premium back press, including while the dialog is
            // exiting.
            Screens.ExitDialogScreen.instance.view().send()

            isWaitingForAd = false

            dialogHolder?.run {
                if (!exiting) {
                    sheetDialog?.show()
                    // buttonStyled limits the stroke and text recoloring to the first time the
                    // sheet is shown.
                    if (!buttonStyled) {
                        val strokeColor = n1.a_2.h(ThemeAttributes.getColor(activity, R.attr.colorAppTextSecondary), 50)
                        binding.exitButton.strokeColor = ColorStateList.valueOf(strokeColor)
                        binding.exitButton.setTextColor(ThemeAttributes.getColor(activity, R.attr.colorAppTextSecondary))
                        buttonStyled = true
                    }
                }
            }
        }
    }

    private suspend fun loadAdWithRetry(): NativeAd2? = run {
        val loader = advertisingManager.getInterstitialLoader()

        // Up to five attempts; returns the first loaded ad, or null after five failures.
        for (i in 1..5) {
            kc.a_2.a.a("loadAdWithRetry: $i, isFirstLoad: $isFirstLoad")

            val result = if (isFirstLoad) {
                loader.loadAd(adRequest, "exit", REQUEST_OPTIONS)
            } else {
                loader.enqueueLoad(adRequest, "exit", REQUEST_OPTIONS)
            }

            // Cleared after the first attempt whether it succeeded or not.
            isFirstLoad = false

            when (result) {
                is AdLoadResult.Loaded -> {
                    return@run result.ad
                }
                is AdLoadResult.Failed -> {
                    // Waits a random 0 to 149 ms before retrying.
                    delay(Random.nextLong(150))
                }
            }
        }
        return@run null
    }

    private suspend fun loadAndShowAd() {

        val loadedAd = loadAdWithRetry()

        kc.a_2.a.h("loadedAd: $loadedAd")

        if (loadedAd != null) {
            this.loadedAd?.let {
                // Released in onDestroy.
                staleAds.add(it)
            }

            this.loadedAd = loadedAd
            // Updated only on success, so a failed round lets startRefreshAd try again
            // immediately.
            lastAdLoadTime = SystemClock.elapsedRealtime()

            if (!isDestroyed) {
                dialogHolder?.run {
                    if (!exiting) {
                        kc.a_2.a.h("setAd: %s", loadedAd)
                        // The ad is always stored as nextAd; it is bound now only if the sheet is
                        // visible and empty.
                        nextAd = loadedAd
                        val shownDialog = sheetDialog
                        if (shownDialog != null && shownDialog.isShowing && shownAd == null) {
                            bindNativeAd()
                            updateViewVisibility()
                        }
                    }
                }
            }
        }
    }

    fun startRefreshAd() {
        // Skips the call if the feature is destroyed or a refresh is still running.
        if (isDestroyed || refreshJob?.isActive == true) {
            return
        }

        val currentTime = SystemClock.elapsedRealtime()
        // Throttles loads. For example, an ad loaded at 100000 ms blocks calls until 115001 ms,
        // since a difference of 15000 still returns.
        if (currentTime - lastAdLoadTime <= 15000) {
            return
        }

        kc.a_2.a.a("startRefreshAd")

        refreshJob = scope.launch {
            loadAndShowAd()
        }
    }

    // DefaultLifecycleObserver callbacks

    override fun onDestroy(owner: LifecycleOwner) {
        // onDestroy can be called more than once; only the first call does the teardown.
        if (isDestroyed) {
            return
        }

        kc.a_2.a.a("onDestroy")

        dialogHolder?.run {
            if (!exiting) {
                shownAd?.destroy()
                shownAd = null
                nextAd?.destroy()
                nextAd = null

                val adBinding = nativeAdViewBinder.binding
                if (adBinding != null) {
                    // Clears the icon image request before destroying the ad view's root.
                    nativeAdViewBinder.requestManager.value?.clear(adBinding.iconView)
                    adBinding.rootView.destroy()
                }
                nativeAdViewBinder.binding = null

                binding.adViewContainer.removeAllViews()
                sheetDialog?.dismiss()
                sheetDialog = null
                // Marking the dialog as exiting also stops onBackPressed and loadAndShowAd from
                // using it.
                exiting = true
            }
        }
        dialogHolder = null

        // Ads replaced in loadAndShowAd are destroyed only here.
        staleAds.forEach { it.destroy() }
        staleAds.clear()

        loadedAd?.destroy()
        loadedAd = null

        refreshJob?.cancel()
        refreshJob = null

        // Cancels the delayed initial load and any remaining coroutines.
        scope.cancel()

        isDestroyed = true
    }
}

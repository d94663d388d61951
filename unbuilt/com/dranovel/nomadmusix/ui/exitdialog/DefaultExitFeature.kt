/*
 * Builds and controls a bottom-sheet exit dialog for an activity, and preloads native ads for
 * users without premium. Construction observes the activity lifecycle, inflates and wires the
 * dialog once, and starts an ad load on MainScope if premium is not purchased. Each successful
 * load becomes the dialog's next ad, and it is bound straight away if the sheet is showing without
 * an ad. Back presses either show the sheet or, for premium users, need a second press to close
 * the app. onDestroy releases every ad, view binder and coroutine that these paths created.
 */
package com.dranovel.nomadmusix.ui.exitdialog

import ads.AdLoadOptions
import ads.AdLoadResult
import ads.AdvertisingManager
import ads.NativeAd
import ads.NativeAdUnits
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
import app.Application
import billing.IsPremiumPurchasedUseCase
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.dranovel.nomadmusix.R
import config.AdUnitConfig
import databinding.ExitDialogBinding
import databinding.ExitDialogPremiumBinding
import exit.AdClickHook
import exit.CancelButtonClickListener
import exit.ExitButtonClickListener
import exit.ExitDialog
import exit.ExitDialogDismissListener
import exit.ExitDialogShowListener
import exit.ExitFeature
import exit.PurchaseButtonClickListener
import java.lang.ref.WeakReference
import kotlin.random.Random
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import premium.OpenPremiumPurchaseFeature
import theme.ThemeColors

/**
 * Takes the activity that owns the dialog, plus the ad, premium-check and purchase-screen
 * collaborators used by the dialog callbacks and by back handling.
 */
internal class DefaultExitFeature(
    activity: AppCompatActivity,
    private val advertisingManager: AdvertisingManager,
    private val isPremiumPurchasedUseCase: IsPremiumPurchasedUseCase,
    private val openPremiumPurchaseFeature: OpenPremiumPurchaseFeature
) : ExitFeature, DefaultLifecycleObserver {

    companion object {
        /**
         * Held in the companion object, so every instance shares one options value.
         */
        private val loadOptions = AdLoadOptions(true)
    }

    /**
     * Built once at construction from the two configured exit ad unit IDs, and reused for every
     * load attempt.
     */
    private val adRequest = NativeAdUnits(AdUnitConfig.exitAdPrimaryId.value, AdUnitConfig.exitAdSecondaryId.value)

    /**
     * Every ad load and refresh runs here, and onDestroy cancels the whole scope.
     */
    private val scope = MainScope()

    /**
     * onBackPressed reads the activity through this reference and returns without doing anything
     * once it has been cleared.
     */
    private val activityRef = WeakReference(activity)

    private var exitDialog: ExitDialog? = null

    /**
     * Ads replaced by a newer load are kept here rather than destroyed, and onDestroy destroys
     * them all.
     */
    private val pendingAds = mutableListOf<NativeAd>()

    private var loadedAd: NativeAd? = null

    private var refreshJob: Job? = null

    /**
     * Set on each successful load, and read by startRefreshAd to allow at most one refresh per 15
     * seconds.
     */
    private var lastRefreshTime: Long = 0

    private var isExiting = false

    private var isDestroyed = false

    /**
     * Only the first attempt ever made uses loadInitialAd, and every later attempt or refresh uses
     * loadAd.
     */
    private var isFirstLoad = true

    init {
        // Registering the observer lets onDestroy run with the activity and release the ads.
        activity.lifecycle.addObserver(this)
        val dialog =
            ExitDialog(activity, advertisingManager).apply {
                // Closing the sheet from the foreground asks for a refresh, which startRefreshAd
                // may skip.
                onCloseFromForeground = { this@DefaultExitFeature.startRefreshAd() }
                onBackExit = { activity.finishAffinity() }
                // Premium users who click the ad leave the app, and everyone else is sent to the
                // purchase screen.
                onAdClick = {
                    if (isPremiumPurchasedUseCase()) {
                        activity.finishAffinity()
                    } else {
                        openPremiumPurchaseFeature.open(activity)
                    }
                }
                onClickPurchasePremium = { openPremiumPurchaseFeature.open(activity) }
            }
        // The view is built only when the dialog has no sheet yet and is not destroyed, so a
        // dialog that is already wired is left alone.
        if (dialog.sheetDialog == null && !dialog.isDestroyed) {
            val view = LayoutInflater.from(activity).inflate(2131558493, null, false)
            val premiumView = Z4.b_2.a<View>(2131361907, view)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131361907))
            // These views are checked for presence only, and inflation fails with
            // NullPointerException if any is absent.
            if (Z4.b_2.a<TextView>(2131362283, premiumView) == null) {
                throw NullPointerException("Missing required view with ID: " + premiumView.resources.getResourceName(2131362283))
            }
            val purchaseButton = Z4.b_2.a<MaterialButton>(2131362284, premiumView)
                ?: throw NullPointerException("Missing required view with ID: " + premiumView.resources.getResourceName(2131362284))
            if (Z4.b_2.a<LinearLayout>(2131362285, premiumView) == null) {
                throw NullPointerException("Missing required view with ID: " + premiumView.resources.getResourceName(2131362285))
            }
            if (Z4.b_2.a<TextView>(2131362286, premiumView) == null) {
                throw NullPointerException("Missing required view with ID: " + premiumView.resources.getResourceName(2131362286))
            }
            if (Z4.b_2.a<AppCompatImageView>(2131362287, premiumView) == null) {
                throw NullPointerException("Missing required view with ID: " + premiumView.resources.getResourceName(2131362287))
            }
            val premiumBinding = ExitDialogPremiumBinding(premiumView as ConstraintLayout, purchaseButton)
            val adFrame = Z4.b_2.a<FrameLayout>(2131361908, view)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131361908))
            val adViewContainer = Z4.b_2.a<AdViewContainer>(2131361919, view)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131361919))
            val root = view as LinearLayout
            val exitButton = Z4.b_2.a<MaterialButton>(2131362681, view)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362681))
            val cancelButton = Z4.b_2.a<AppCompatTextView>(2131362691, view)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362691))
            dialog.binding = ExitDialogBinding(root, premiumBinding, adFrame, adViewContainer, exitButton, cancelButton)
            // The view binder is tied to this container, and onDestroy releases it before clearing
            // the container's children.
            dialog.nativeAdViewBinder = advertisingManager.nativeAdViewFactory().createViewBinder(adViewContainer)

            val bottomSheetDialog = BottomSheetDialog(activity, 0)
            bottomSheetDialog.setContentView(dialog.binding.root)
            bottomSheetDialog.setCancelable(true)
            bottomSheetDialog.behavior.z = null
            // The dismiss listener is set before the sheet is stored on the dialog.
            bottomSheetDialog.setOnDismissListener(ExitDialogDismissListener(dialog))
            dialog.sheetDialog = bottomSheetDialog

            // 0x10 is View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, available from API 26.
            val systemUiVisibility = bottomSheetDialog.window?.decorView?.systemUiVisibility ?: 0
            val isLightNavigationBar = Build.VERSION.SDK_INT >= 26 && (systemUiVisibility and 0x10) != 0
            // The flag is read from the window before the sheet has ever been shown, and it is
            // passed to the show listener.
            dialog.sheetDialog?.setOnShowListener(ExitDialogShowListener(isLightNavigationBar, dialog))

            dialog.binding.exitButton.setOnClickListener(ExitButtonClickListener(dialog))
            dialog.binding.cancelButton.setOnClickListener(CancelButtonClickListener(dialog))
            dialog.binding.adViewContainer.setOnClickHook(AdClickHook(dialog))
            dialog.binding.premiumBanner.purchaseButton.setOnClickListener(PurchaseButtonClickListener(dialog))
        }
        exitDialog = dialog
        // Premium users never start an ad load, so loadedAd and lastRefreshTime stay at their
        // initial values.
        if (!isPremiumPurchasedUseCase()) {
            scope.launch {
                loadAd()
            }
        }
    }

    /**
     * A null result from the retries changes nothing. A success replaces loadedAd and becomes the
     * dialog's next ad, unless this feature or the dialog has been destroyed by then.
     */
    private suspend fun loadAd() {
        val ad = loadAdWithRetry()
        Da.a_2.h("loadedAd: $ad")
        if (ad != null) {
            val prevAd = loadedAd
            if (prevAd != null) {
                // The superseded ad is not destroyed here. It waits in pendingAds until onDestroy.
                pendingAds.add(prevAd)
            }
            loadedAd = ad
            lastRefreshTime = SystemClock.elapsedRealtime()
            if (!isDestroyed) {
                val dialog = exitDialog
                if (dialog != null && !dialog.isDestroyed) {
                    Da.a_2.h("setAd: %s", ad)
                    dialog.nextAd = ad
                    val sheetDialog = dialog.sheetDialog
                    // The ad is bound only into a sheet that is showing with no ad yet. Otherwise
                    // it waits in nextAd for the dialog to use later.
                    if (sheetDialog != null && sheetDialog.isShowing && dialog.shownAd == null) {
                        dialog.bindNextAd()
                        dialog.updateAdViews()
                    }
                }
            }
        }
    }

    /**
     * lastShownTime starts at -10000, so a first press at time t gives t + 10000 >= 5000 and only
     * shows the toast. A second press 3000 ms later finishes the activity affinity.
     */
    override fun onBackPressed() {
        if (isPremiumPurchasedUseCase()) {
            val activity = activityRef.get() ?: return
            val now = SystemClock.elapsedRealtime()
            // A second press within 5 seconds closes the app.
            if (now - lastShownTime < 5000) {
                activity.finishAffinity()
            } else {
                lastShownTime = now
                Toast.makeText(activity, R.string.exiting_app, Toast.LENGTH_SHORT).show()
            }
        } else {
            // Non-premium users get the exit sheet instead of the double-press behaviour.
            Application.instance.adPreloader.resetAppOpenAdShowing()
            isExiting = false
            val dialog = exitDialog
            if (dialog != null && !dialog.isDestroyed) {
                dialog.sheetDialog?.show()
                // The exit button is styled from a theme attribute on the first show only.
                // isButtonStyled stops this from being repeated.
                if (!dialog.isButtonStyled) {
                    val context = dialog.activity
                    val strokeColor = L.a_2.h(ThemeColors.resolveColor(2130969940, context), 50)
                    dialog.binding.exitButton.strokeColor = ColorStateList.valueOf(strokeColor)
                    dialog.binding.exitButton.setTextColor(ThemeColors.resolveColor(2130969940, context))
                    dialog.isButtonStyled = true
                }
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) {}

    override fun onPause(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {
        // Repeated calls return at once, so resources are released only once.
        if (isDestroyed) {
            return
        }
        Da.a_2.a("onDestroy")
        val dialog = exitDialog
        if (dialog != null && !dialog.isDestroyed) {
            // The shown and next ads are destroyed before the binder is released and the container
            // is emptied, and only after that is the sheet dismissed.
            dialog.shownAd?.destroy()
            dialog.shownAd = null
            dialog.nextAd?.destroy()
            dialog.nextAd = null
            dialog.nativeAdViewBinder.release()
            dialog.binding.adViewContainer.removeAllViews()
            dialog.sheetDialog?.dismiss()
            dialog.sheetDialog = null
            dialog.isDestroyed = true
        }
        exitDialog = null

        // Every superseded ad and the latest loaded ad are destroyed here as well, since the
        // dialog fields may not cover them.
        pendingAds.forEach {
            it.destroy()
        }
        pendingAds.clear()
        loadedAd?.destroy()
        loadedAd = null
        // The refresh job is cancelled first, then the whole scope, which also stops any initial
        // load still running.
        refreshJob?.cancel(null)
        refreshJob = null
        scope.cancel()
        isDestroyed = true
    }

    override fun onStop(owner: LifecycleOwner) {}

    /**
     * Makes at most five attempts. count runs from 1, and after the fifth failure it reaches 6,
     * the loop exits and the method returns null.
     */
    private suspend fun loadAdWithRetry(): NativeAd? {
        val advertisingEngine = advertisingManager.nativeAdLoader()

        var count = 1

        do {
            Da.a_2.a("loadAdWithRetry: $count, isFirstLoad: $isFirstLoad")
            val result =
                if (isFirstLoad) {
                    advertisingEngine.loadInitialAd(adRequest, "exit", loadOptions)
                } else {
                    advertisingEngine.loadAd(adRequest, "exit", loadOptions)
                }
            // This is cleared after the first attempt whatever the result, so retries use loadAd.
            isFirstLoad = false
            when (result) {
                is AdLoadResult.Success -> {
                    return result.ad
                }
                is AdLoadResult.Failure -> {
                    // Short random pause before the next attempt.
                    delay(Random.nextLong(150L))
                    count += 1
                }
            }
        } while (count < 6)

        return null
    }

    /**
     * Skips the refresh if destroyed, if a refresh is still active, or if too little time has
     * passed. With a last refresh at 100000 ms, a call at 110000 (10000 <= 15000) is skipped and a
     * call at 116000 starts a load.
     */
    fun startRefreshAd() {
        if (isDestroyed) {
            return
        }
        val job = refreshJob
        if (job != null && job.isActive) {
            return
        }
        if (SystemClock.elapsedRealtime() - lastRefreshTime <= 15000) {
            return
        }
        Da.a_2.a("startRefreshAd")

        // The job is kept so that overlapping refreshes can be detected and so that onDestroy can
        // cancel it.
        refreshJob =
            scope.launch {
                loadAd()
            }
    }

    /**
     * The initial value lies more than 5000 ms before any non-negative elapsedRealtime, so the
     * first press never closes the app.
     */
    private var lastShownTime = -10000L
}

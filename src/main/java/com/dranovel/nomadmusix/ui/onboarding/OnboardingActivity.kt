package com.dranovel.nomadmusix.ui.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.functions.Function0
import app.onboarding.NextClickListener
import app.onboarding.PermissionClickListener
import app.onboarding.SkipClickListener
import app.onboarding.Step1FragmentFactory
import app.onboarding.Step2FragmentFactory
import app.onboarding.Step3FragmentFactory
import app.onboarding.Step4FragmentFactory
import app.onboarding.Step5FragmentFactory
import app.permissions.PermissionStateHolder
import app.ui.binding.ActivityOnboardingBinding
import base.ActivityHelper
import base.BaseActivity
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.ui.main.MainActivity
import org.koin.android.ext.android.inject
import settings.SettingsRepository

/**
 * Onboarding: five pages in a ViewPager2, made by app/onboarding's step factories. Next moves one
 * page on, skip jumps to the last page, whose start button asks for access to the device's audio
 * (PermissionClickListener); either answer completes onboarding and opens MainActivity.
 */
class OnboardingActivity : BaseActivity() {

    lateinit var binding: ActivityOnboardingBinding

    /** The page factories, in page order. */
    lateinit var pages: List<Function0<*>>

    @JvmField
    val permissionStateHolder: Lazy<PermissionStateHolder> = inject()

    private val settingsRepository by inject<SettingsRepository>()

    private var completed = false

    override fun shouldRecreateActivityOnThemeChange(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isActive = true
        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ActivityHelper.setupWindow(this, false)

        pages = listOf(
            Step1FragmentFactory(),
            Step2FragmentFactory(),
            Step3FragmentFactory(),
            Step4FragmentFactory(),
            Step5FragmentFactory(),
        )
        binding.viewPager.adapter = PagesAdapter()
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateButtons(position)
            }
        })
        binding.nextButton.setOnClickListener(NextClickListener(this))
        binding.skipButton.setOnClickListener(SkipClickListener(this))
        binding.startButton.setOnClickListener(PermissionClickListener(this))
        updateButtons(binding.viewPager.currentItem)
    }

    override fun onDestroy() {
        super.onDestroy()
        isActive = false
    }

    /** On the last page only the start button shows; before it, skip and next. */
    private fun updateButtons(position: Int) {
        val last = position == pages.lastIndex
        binding.skipButton.isVisible = !last
        binding.nextButton.isVisible = !last
        binding.startButton.isVisible = last
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) {
            permissionStateHolder.value.refreshPermission()
            // The library shows its own no-permission state, so a refusal does not hold the user here.
            completeOnboarding(true)
        }
    }

    /**
     * Records onboarding as complete and opens MainActivity; [animate] fades this screen out as the
     * launcher does. Runs once.
     */
    fun completeOnboarding(animate: Boolean) {
        if (completed) return
        completed = true
        settingsRepository.isOnboardingComplete = true
        if (animate) {
            MainActivity.showFadeAwayAnimationOnNextMainResume = true
        }
        startActivity(Intent(this, MainActivity::class.java))
        if (animate) {
            @Suppress("DEPRECATION")
            overridePendingTransition(0, R.anim.fast_fade_out)
        }
        finish()
    }

    private inner class PagesAdapter : FragmentStateAdapter(this) {
        override fun getItemCount(): Int = pages.size

        override fun createFragment(position: Int): Fragment = pages[position].invoke() as Fragment
    }

    companion object {
        /** True while an OnboardingActivity exists. */
        @JvmField
        var isActive: Boolean = false

        /** The code PermissionClickListener requests the media permission with. */
        const val PERMISSION_REQUEST_CODE = 200
    }
}

/*
 * Base activity that applies the user's saved theme before its views exist and recreates itself
 * whenever a theme change is emitted. In onCreate it reads the "theme" preference, maps it to an
 * AppTheme and its style, and sets that style before super.onCreate. It then collects
 * ThemeUpdater.themeChangeEvents for the activity's lifecycle.
 */
package app.themed.view

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import base.BaseActivity
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.UniqueOnly
import kotlinx.coroutines.launch
import app.settings2.AppTheme
import app.theme.ThemeMapper
import app.theme3.ThemeUpdater

abstract class ThemedMavericksActivity: BaseActivity(), MavericksView {
    override val mvrxViewId: String
        get() = super.mvrxViewId

    override val subscriptionLifecycleOwner: LifecycleOwner
        get() = super.subscriptionLifecycleOwner

    override fun shouldRecreateActivityOnThemeChange(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        val i = ThemeUpdater.themeChangeEvents
        val theme = PreferenceManager.getDefaultSharedPreferences(this).getString(
            "theme",
            null
        )
        // A missing preference falls back to AppTheme.Default; any stored key is resolved through
        // AppTheme.Lookup.
        val appTheme = when (theme) {
            null -> AppTheme.Default
            else -> AppTheme.Lookup.fromKey(theme)
        }

        // The theme has to be set before the views are created
        ThemeMapper.themeResources(appTheme).apply {
            // With no style resource, the activity keeps whatever theme it already has.
            if (styleResId != null) setTheme(styleResId.toInt())
        }

        super.onCreate(savedInstanceState)

        // Recreate the activity whenever the theme is changed elsewhere
        lifecycleScope.launch {
            ThemeUpdater
                .themeChangeEvents
                .collect {
                    // recreate() runs onCreate again, which reads the preference anew and applies
                    // the new style.
                    if (shouldRecreateActivityOnThemeChange()) recreate()
                }
        }
    }

    /**
     * Get a key that is completely unique to this Activity instance
     */
    override fun uniqueOnly(customId: String?): UniqueOnly =
        UniqueOnly(
            listOfNotNull(
                mvrxViewId,
                UniqueOnly::class.simpleName,
                customId
            ).joinToString("_")
        )

    /**
     * State changes re-render nothing here unless a subclass overrides this.
     */
    override fun invalidate() = Unit

    override fun postInvalidate() = super.postInvalidate()

}

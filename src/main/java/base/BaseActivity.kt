package base

import app.locale.LocaleAwareActivity

/**
 * Base of the app's activities: locale-aware (LocaleAwareActivity), with the theme-change hook that
 * app.themed.view.ThemedMavericksActivity acts on.
 */
abstract class BaseActivity : LocaleAwareActivity() {

    /** Subclasses return false to keep the current instance when the app theme changes. */
    open fun shouldRecreateActivityOnThemeChange(): Boolean = true
}

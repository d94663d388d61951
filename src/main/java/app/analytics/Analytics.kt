package app.analytics

import analytics.ScreenEvents

/**
 * App-wide analytics events, not tied to a screen, under the name the app start reads:
 * General.tracker builds events starting with "General_".
 */
object Analytics {
    object General {
        val tracker: ScreenEvents = object : ScreenEvents("General") {}
    }
}

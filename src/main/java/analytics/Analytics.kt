package analytics

/**
 * The analytics screens and logger under the names the purchase code reads: Premium.screen is the
 * purchasing screen's events, tracker the logger events go to (null until the app sets one).
 */
object Analytics {
    object Premium {
        val screen: ScreenEvents
            get() = Screens.PurchasingScreen.INSTANCE
    }

    val tracker: AnalyticsLogger?
        get() = Screens.logger
}

package app.util

/**
 * What hosts the app's ads (advertising.AdvertisingManager): told when the app came back to the
 * foreground on a screen that shows ads, just before the app-open ad is tried.
 */
interface AdHost {
    fun notifyAppResumed()
}

package advertising

import ads.AdHandle

/**
 * A pool of loaded native ads that ad slots take from; isLoaded turns true once the first load
 * attempt has finished.
 */
interface NativeAdManager : AdHandle {
    fun buildAdSlot(slotId: String): NativeAdSlot?
}

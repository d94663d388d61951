package startup

import advertising.OpenAdManager
import premium.AdFreeChecker
import timer.LaunchTimer

/**
 * What the launcher checks before loading the launch ad: whether the user is ad-free, whether the
 * launch ad is enabled (adConfig), and the open-ad loader that loads it (adLoader).
 */
class LaunchPolicy(
    val adFreeChecker: AdFreeChecker,
    val adConfig: LaunchTimer,
    val adLoader: OpenAdManager,
)

package startup

import advertising.OpenAdManager
import premium.AdFreeChecker
import timer.LaunchTimer

/**
 * What the launcher checks before resuming with the launch ad: whether the user is ad-free,
 * whether the launch ad is enabled (config), and whether the open-ad loader holds an ad ready to
 * show (adLoader).
 */
class OnboardingChecker(
    val adFreeChecker: AdFreeChecker,
    val config: LaunchTimer,
    val adLoader: OpenAdManager,
)

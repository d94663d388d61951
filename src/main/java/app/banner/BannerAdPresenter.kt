package app.banner

import app.ads.AdLoader
import app.ads.AdSettings
import app.premium.PremiumRepository

/**
 * Presents a banner ad from the ad settings, the premium state and the ad loader. Registered as a
 * factory by AddonModuleSetup; nothing asks for it.
 */
class BannerAdPresenter(
  @JvmField val adSettings: AdSettings,
  @JvmField val premiumRepository: PremiumRepository,
  @JvmField val adLoader: AdLoader,
)

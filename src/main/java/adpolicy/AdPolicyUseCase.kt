package adpolicy

import advertising.AdEligibility
import advertising.OpenAdManager
import premium.PremiumPurchasedUseCase

/**
 * The ad policy: the open ad manager, whether premium was bought and which placements are
 * allowed. Registered as a factory by AddonModuleSetup; nothing asks for it.
 */
class AdPolicyUseCase(
  @JvmField val openAdManager: OpenAdManager,
  @JvmField val premiumPurchasedUseCase: PremiumPurchasedUseCase,
  @JvmField val adEligibility: AdEligibility,
)

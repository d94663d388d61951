package badgesettings

import advertising.AdEligibility
import app.dialogs.PremiumPurchaseOpener
import premium.PremiumUseCase

/**
 * The premium badge's settings: the purchase screen's opener, whether premium was bought and which
 * placements are allowed. Registered as a factory by DataModuleDefinition; nothing asks for it.
 */
class BadgeSettingsUseCase(
  @JvmField val premiumPurchaseOpener: PremiumPurchaseOpener,
  @JvmField val premiumUseCase: PremiumUseCase,
  @JvmField val adEligibility: AdEligibility,
)

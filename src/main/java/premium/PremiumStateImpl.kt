package premium

import app.purchasing.PremiumUpgradeManager

/**
 * Whether premium has been bought, as the premium upgrade manager knows it from the billing
 * service and the stored purchase state.
 */
class PremiumStateImpl(
  @JvmField val premiumUpgradeManager: PremiumUpgradeManager,
) : IsPremiumPurchasedUseCase by premiumUpgradeManager

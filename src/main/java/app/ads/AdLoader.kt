package app.ads

import advertising.AdConfig
import android.app.Application
import app.core.AppEnvironment

/**
 * A banner ad loader over the application, its cache, the environment and the ad config. Only
 * the second variant of its Koin definition (PlayerDefinition) builds it, and no module registers
 * that variant.
 */
class AdLoader(
  @JvmField val application: Application,
  @JvmField val cache: AdCache,
  @JvmField val environment: AppEnvironment,
  @JvmField val config: AdConfig,
)

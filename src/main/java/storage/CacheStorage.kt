package storage

import equalizer.StorageProvider

/**
 * A storage built over a [StorageProvider]. Only the second variant of its Koin definition builds
 * it, and no module registers that variant.
 */
class CacheStorage(@JvmField val provider: StorageProvider)

package equalizer

/**
 * What the storage classes (storage.PlayerStorage, CacheStorage, HistoryStorage, StatsStorage) are
 * built over. Only the Koin definitions' second variants, which no module registers, name it.
 */
interface StorageProvider

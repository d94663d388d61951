/*
 * Supplies one shared Glide DiskCacheStrategy, localStrategy, that decides which fetched data and
 * decoded resources the disk cache may store and read back.
 */
package app.artwork;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class CacheStrategies {

    public static final app.artwork.CacheStrategies.LocalCacheStrategy localStrategy = new LocalCacheStrategy();

    /** Caches remote data as-is and transformed resources of local or data-cache origin. */
    public static final class LocalCacheStrategy extends DiskCacheStrategy {

        @Override
        public final boolean decodeCachedResource() {
            return true;
        }

        @Override
        public final boolean decodeCachedData() {
            return true;
        }

        @Override
        public final boolean isDataCacheable(DataSource dataSource) {
            // Only REMOTE data is written as raw data; LOCAL and already cached data are not.
            return dataSource == DataSource.REMOTE;
        }

        @Override
        public final boolean isResourceCacheable(boolean isFromAlternateCacheKey, DataSource dataSource,
                EncodeStrategy encodeStrategy) {
            // && binds before ||, so this reads (alternate key and DATA_DISK_CACHE, or LOCAL) and
            // TRANSFORMED; e.g. LOCAL with TRANSFORMED is cached, LOCAL with SOURCE is not.
            return (isFromAlternateCacheKey && dataSource == DataSource.DATA_DISK_CACHE || dataSource == DataSource.LOCAL)
                    && encodeStrategy == EncodeStrategy.TRANSFORMED;
        }
    }
}

/*
 * Wraps HTTP data sources in a media3 on-disk cache once initCache has built it; until then,
 * createCachedFactory returns the given factory unchanged. Only the first call with a positive
 * size creates the cache, so later sizes are ignored.
 */
package unnamed

import android.content.Context
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.HttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.io.File

object CacheManager {
  private var simpleCache: SimpleCache? = null

  fun createCachedFactory(factory: HttpDataSource.Factory): DataSource.Factory {
    val cache = simpleCache ?: return factory
    return CacheDataSource.Factory().setCache(cache).setUpstreamDataSourceFactory(factory)
  }

  fun initCache(context: Context, cacheSize: Int) {
    if (simpleCache == null && cacheSize > 0) {
      // cacheSize is in megabytes: 100 gives an LRU limit of 104,857,600 bytes.
      simpleCache = SimpleCache(
        File(context.cacheDir, "RNVCache"),
        LeastRecentlyUsedCacheEvictor(cacheSize * 1024L * 1024L),
        StandaloneDatabaseProvider(context)
      )
    }
  }
}

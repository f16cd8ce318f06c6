/*
 * Supplies a lazily created shared PipelineListener whose every callback ignores its arguments. It
 * covers bitmap, memory, staging and disk cache events and cache registration, so callers can pass
 * it where a listener is required but no reporting is wanted.
 */
package unnamed;

import com.facebook.infer.annotation.Nullsafe;

/** An empty implementation of {@link PipelineListener} which does nothing for each call. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class NoOpPipelineListener implements PipelineListener {

  /**
   * Set on the first getInstance call; read and written only inside that synchronized method.
   */
  @MaybeNull private static NoOpPipelineListener sInstance = null;

  /**
   * Synchronized on the class, so concurrent first calls share one created instance; the
   * constructor stays public, though.
   */
  public static synchronized NoOpPipelineListener getInstance() {
    if (sInstance == null) {
      sInstance = new NoOpPipelineListener();
    }
    return sInstance;
  }

  @Override
  public void onBitmapCachePut(CacheKey cacheKey) {}

  @Override
  public void onBitmapCacheHit(CacheKey cacheKey) {}

  @Override
  public void onBitmapCacheMiss(CacheKey cacheKey) {}

  /**
   * The cache passed in is not kept.
   */
  @Override
  public void registerBitmapMemoryCache(com.facebook.imagepipeline.cache.i<?, ?> memoryCache) {}

  @Override
  public void onMemoryCachePut(CacheKey cacheKey) {}

  @Override
  public void onMemoryCacheHit(CacheKey cacheKey) {}

  @Override
  public void onMemoryCacheMiss(CacheKey cacheKey) {}

  @Override
  public void onStagingAreaHit(CacheKey cacheKey) {}

  @Override
  public void onStagingAreaMiss(CacheKey cacheKey) {}

  @Override
  public void onDiskCacheHit(CacheKey cacheKey) {}

  @Override
  public void onDiskCacheMiss(CacheKey cacheKey) {}

  @Override
  public void registerEncodedMemoryCache(com.facebook.imagepipeline.cache.i<?, ?> memoryCache) {}

  @Override
  public void onDiskCacheGetFail(CacheKey cacheKey) {}

  @Override
  public void onDiskCachePut(CacheKey cacheKey) {}
}

/*
 * Collects optional image-loading components; build() fills the unset executors, pools, caches,
 * engine and disk-cache and connectivity factories with defaults, then wires everything into an
 * ImageLoader. build() writes each default back into these same public fields, so a second build
 * reuses them instead of making new ones. The bitmap pool, array pool and memory cache all take
 * their sizes from one MemorySizeCalculator, so that calculator is settled before any of them is
 * made. The ClassKeyedMap built from engineBuilder goes to both the RequestManagerRetriever and
 * the ImageLoader.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class GlideBuilder {
    public final Map<Class<?>, TransitionOptions<?, ?>> transcoderRegistry = new ReflectionCache<>();
    public final ClassKeyedMap.Builder engineBuilder = new ClassKeyedMap.Builder();
    public GlideExecutor sourceExecutor;
    public GlideExecutor diskCacheExecutor;
    public GlideExecutor animationExecutor;
    public ArrayPool arrayPool;
    public BitmapPool bitmapPool;
    public Engine engine;
    public RequestManagerRetriever.RequestManagerFactory requestManagerFactory;
    public MemoryCache memoryCache;
    public ConnectivityMonitorFactory connectivityMonitorFactory;
    public MemorySizeCalculator memorySizeCalculator;
    public boolean isActiveNetworkMonitor;
    /**
     * Log level handed unchanged to the ImageLoader; 4 is used when it is never set.
     */
    public int logLevel = 4;
    /**
     * Each call of this default factory makes a new RequestOptions, so options from separate calls
     * are distinct objects.
     */
    public ImageLoader.RequestOptionsFactory defaultRequestOptionsFactory = new ImageLoader.RequestOptionsFactory() {
        @Override
        public RequestOptions build() {
            return new RequestOptions();
        }
    };
    public DiskCache.Factory diskCacheFactory;
    public List<RequestListener<Object>> defaultRequestListeners;

    public void setRequestManagerFactory(RequestManagerRetriever.RequestManagerFactory factory) {
        requestManagerFactory = factory;
    }

    /**
     * list and fileColumns are not read here and pass straight to the ImageLoader. The order of
     * steps matters: memorySizeCalculator is set before the pools and cache that read its sizes,
     * and the executors, cache and disk factory before the Engine that takes them.
     */
    public ImageLoader build(Context context, List<GlideModule> list, AppGlideModule fileColumns) {
        if (sourceExecutor == null) {
            sourceExecutor = GlideExecutor.newSourceExecutor();
        }
        if (diskCacheExecutor == null) {
            diskCacheExecutor = GlideExecutor.newDiskCacheExecutor();
        }
        if (animationExecutor == null) {
            animationExecutor = GlideExecutor.newAnimationExecutor();
        }
        if (memorySizeCalculator == null) {
            memorySizeCalculator = new MemorySizeCalculator.Builder(context).build();
        }
        if (connectivityMonitorFactory == null) {
            connectivityMonitorFactory = new DefaultConnectivityMonitorFactory();
        }

        // A positive size gets an LRU pool; zero or a negative size gets BitmapPoolAdapter, so a
        // calculated size of 0 yields the adapter.
        if (bitmapPool == null) {
            int size = memorySizeCalculator.getBitmapPoolSize();
            if (size > 0) {
                bitmapPool = new LruBitmapPool(size);
            } else {
                bitmapPool = new BitmapPoolAdapter();
            }
        }

        if (arrayPool == null) {
            // The array pool is LRU whatever size the calculator reports; it has no adapter branch
            // like the bitmap pool.
            arrayPool = new LruArrayPool(memorySizeCalculator.getArrayPoolSizeInBytes());
        }

        if (memoryCache == null) {
            memoryCache = new LruResourceCache(memorySizeCalculator.getMemoryCacheSize());
        }

        if (diskCacheFactory == null) {
            diskCacheFactory = new InternalCacheDiskCacheFactory(context);
        }

        // The executors, memory cache and disk factory reach an Engine only when no engine was
        // preset; a new Engine also gets a fresh unlimited source executor that no field keeps.
        if (engine == null) {
            engine =
                    new Engine(
                            memoryCache,
                            diskCacheFactory,
                            diskCacheExecutor,
                            sourceExecutor,
                            GlideExecutor.newUnlimitedSourceExecutor(),
                            animationExecutor,
                            isActiveNetworkMonitor);
        }

        // A caller's list is wrapped read-only, so the ImageLoader cannot add to it, though later
        // changes to the caller's own list still show through the wrapper.
        if (defaultRequestListeners == null) {
            defaultRequestListeners = Collections.emptyList();
        } else {
            defaultRequestListeners = Collections.unmodifiableList(defaultRequestListeners);
        }

        // Built once per build() call; the same map instance goes to the retriever and the
        // ImageLoader.
        ClassKeyedMap classKeyedMap = engineBuilder.build();

        // requestManagerFactory has no default; it is whatever setRequestManagerFactory last
        // stored, and null if that was never called.
        RequestManagerRetriever requestManagerRetriever = new RequestManagerRetriever(requestManagerFactory, classKeyedMap);

        return new ImageLoader(
                context,
                engine,
                memoryCache,
                bitmapPool,
                arrayPool,
                requestManagerRetriever,
                connectivityMonitorFactory,
                logLevel,
                defaultRequestOptionsFactory,
                transcoderRegistry,
                defaultRequestListeners,
                list,
                fileColumns,
                classKeyedMap);
    }

    public static final class ExecutorHolder {}

    public static final class ThreadFactoryHolder {}

    public static final class ModuleRegistry {}
}

/*
 * Caches LoadPath objects keyed by three classes, with a sentinel for triples known to have no
 * path. Lookups borrow one pooled key through pendingKey instead of allocating a key on each call.
 * Both map reads and map writes lock on loadPaths.
 */
package unnamed;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public class LoadPathCache {

    public static final LoadPath<?, ?, ?> emptyLoadPath = new LoadPath(Object.class, Object.class, Object.class, Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), new UnitTranscoder(), null)), null);

    public final ReflectionCache<MultiClassKey, LoadPath<?, ?, ?>> loadPaths = new ReflectionCache();

    public final AtomicReference<MultiClassKey> pendingKey = new AtomicReference();

    public final MultiClassKey acquireKey(Class<?> cls, Class<?> cls2, Class<?> cls3) {
        // getAndSet to null hands the pooled key to one caller only; concurrent callers see null
        // and allocate their own.
        MultiClassKey andSet = this.pendingKey.getAndSet(null);
        if (andSet == null) {
            andSet = new MultiClassKey();
        }
        andSet.set(cls, cls2, cls3);
        return andSet;
    }

    public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> get(Class<Data> cls, Class<TResource> cls2, Class<Transcode> cls3) {
        LoadPath loadPath;
        MultiClassKey acquireKey = acquireKey(cls, cls2, cls3);
        synchronized (this.loadPaths) {
            loadPath = this.loadPaths.get(acquireKey);
        }
        // The key goes back to the pool after the lookup so the next get can reuse it.
        this.pendingKey.set(acquireKey);
        return loadPath;
    }

    public boolean isEmptyLoadPath(LoadPath<?, ?, ?> loadPath) {
        return emptyLoadPath.equals(loadPath);
    }

    public void put(Class<?> cls, Class<?> cls2, Class<?> cls3, LoadPath<?, ?, ?> loadPath) {
        synchronized (this.loadPaths) {
            ReflectionCache reflectionCache = this.loadPaths;
            // A fresh key is stored because the pooled one is mutated by later lookups.
            MultiClassKey key = new MultiClassKey(cls, cls2, cls3);
            // A null path is stored as emptyLoadPath, so get returning null means the triple was
            // never cached.
            if (loadPath == null) {
                loadPath = emptyLoadPath;
            }
            reflectionCache.put(key, loadPath);
        }
    }
}

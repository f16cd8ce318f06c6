package unnamed;

import com.facebook.infer.annotation.Nullsafe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Reference cache keyed by {@link CacheKey}. */
@Nullsafe(Nullsafe.Mode.STRICT)
public class ReferenceCache {

  private static final Class<?> TAG = ReferenceCache.class;

  /**
   * Each stored value is a reference added by put, so the map holds its own count.
   */
  @GuardedBy("this") private Map<CacheKey, SharedReference> mMap;

  public ReferenceCache() {
    mMap = new HashMap<CacheKey, SharedReference>();
  }

  /** Creates a new instance of reference cache. */
  public static ReferenceCache create() {
    return new ReferenceCache();
  }

  /**
   * Closes all references in reference cache.
   */
  public void closeAll() {
    // The entries are copied and the map is cleared under the lock, so close never runs while the
    // cache monitor is held.
    final List<SharedReference> references;
    synchronized (this) {
      references = new ArrayList<SharedReference>(mMap.values());
      mMap.clear();
    }
    for (int idx = 0; idx < references.size(); idx++) {
      SharedReference ref = references.get(idx);
      if (ref != null) {
        ref.close();
      }
    }
  }

  /**
   * Checks if reference cache has a reference for the key
   *
   * @return true if the reference is still live
   */
  public synchronized boolean hasLiveReference(final CacheKey key) {
    ListUtils.checkNotNull(key);
    if (!mMap.containsKey(key)) {
      return false;
    }
    final SharedReference reference = mMap.get(key);
    // check the reference is live
    synchronized (reference) {
      if (SharedReference.isValid(reference)) {
        return true;
      }
      // reference is dead, clean it up
      mMap.remove(key);
      Logger6.warn(
          TAG,
          "Found closed reference %d for key %s (%d)",
          System.identityHashCode(reference),
          key.getKeyString(),
          System.identityHashCode(key));
      return false;
    }
  }

  /**
   * Gets the value in the reference cache for the key
   *
   * @return a new reference for the value if one is present or a live one is available, null
   *     otherwise
   */
  @Nullable
  public synchronized SharedReference getReference(final CacheKey key) {
    ListUtils.checkNotNull(key);
    final SharedReference reference = mMap.get(key);
    if (reference == null) {
      return null;
    }
    synchronized (reference) {
      // check the reference is live
      if (SharedReference.isValid(reference)) {
        // The caller gets a newly added reference to release; the map keeps its own.
        return SharedReference.addReference(reference);
      }
      // reference is dead, clean it up
      mMap.remove(key);
      Logger6.warn(
          TAG,
          "Found closed reference %d for key %s (%d)",
          System.identityHashCode(reference),
          key.getKeyString(),
          System.identityHashCode(key));
      return null;
    }
  }

  /** Logs the current number of entries in the reference cache */
  public final synchronized void logCount() {
    Logger6.debug(TAG, "Count = %d", mMap.size());
  }

  /**
   * Caches the value with the key
   */
  public synchronized void put(final CacheKey key, final SharedReference reference) {
    ListUtils.checkNotNull(key);
    // Only valid references may be cached.
    ListUtils.checkState(SharedReference.isValid(reference));
    // The map stores its own added reference; the displaced value, or null for a new key, goes to
    // release.
    SharedReference.release(mMap.put(key, SharedReference.addReference(reference)));
    logCount();
  }

  /**
   * Removes the value with the key from the cache
   *
   * @return true if there was a value present for the key, false otherwise
   */
  public boolean remove(final CacheKey key) {
    ListUtils.checkNotNull(key);
    final SharedReference reference;
    synchronized (this) {
      // Only the map removal is locked; deleteIfUnreferenced and close run outside the cache
      // monitor.
      reference = mMap.remove(key);
    }
    if (reference != null) {
      try {
        return reference.deleteIfUnreferenced();
      } finally {
        // The map's reference is closed even if deleteIfUnreferenced throws.
        reference.close();
      }
    } else {
      return false;
    }
  }

  /**
   * Replaces old entry in the cache with the new one. Does nothing if the old entry is missing or
   * the underlying data is not the same
   *
   * @return true if the old entry is replaced, false otherwise
   */
  public synchronized boolean replace(final CacheKey key, final SharedReference pref) {
    ListUtils.checkNotNull(key);
    ListUtils.checkNotNull(pref);
    ListUtils.checkState(SharedReference.isValid(pref));
    SharedReference oldRef = mMap.get(key);
    if (oldRef == null) {
      return false;
    }
    CloseableReference oldCloseableRef = oldRef.getUnderlying();
    // Both underlying references are closed in finally on every path out of the check.
    CloseableReference newCloseableRef = pref.getUnderlying();

    try {
      // Entries match only when both underlying references share the same handle.
      if (oldCloseableRef == null
          || newCloseableRef == null
          || oldCloseableRef.getHandle() != newCloseableRef.getHandle()) {
        return false;
      }
      mMap.put(key, SharedReference.addReference(pref));
    } finally {
      CloseableReference.closeSafely(newCloseableRef);
      CloseableReference.closeSafely(oldCloseableRef);
      SharedReference.release(oldRef);
    }
    logCount();
    return true;
  }
}

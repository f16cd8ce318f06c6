/*
 * Combines several cache keys into one composite key. Its URI string comes from the first member
 * key, a URI matches if any member key contains it, and equality and hash code follow the wrapped
 * list, so two composites are equal only when their lists hold equal keys in the same order.
 */
package unnamed;

import android.net.Uri;

import com.facebook.infer.annotation.Nullsafe;

import java.util.List;

@Nullsafe(Nullsafe.Mode.STRICT)
public class MultiCacheKey implements CacheKey {
    final List<CacheKey> mCacheKeys;

    public MultiCacheKey(List<CacheKey> cacheKeys) {
        this.mCacheKeys = ListUtils.checkNotNull(cacheKeys);
    }

    @Override
    public String getUriString() {
        // The list must hold at least one key, because get(0) on an empty list throws
        // IndexOutOfBoundsException.
        return mCacheKeys.get(0).getUriString();
    }

    @Override
    public boolean isResourceIdentifier() {
        return false;
    }

    @Override
    public boolean containsUri(Uri uri) {
        // Stops at the first member that matches; an empty list returns false.
        for (int i = 0; i < mCacheKeys.size(); i++) {
            if (mCacheKeys.get(i).containsUri(uri)) {
                return true;
            }
        }
        return false;
    }

    public List<CacheKey> getCacheKeys() {
        return mCacheKeys;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof MultiCacheKey) {
            MultiCacheKey that = (MultiCacheKey) obj;
            // List equality compares order as well, so [a, b] and [b, a] are not equal.
            return mCacheKeys.equals(that.mCacheKeys);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return mCacheKeys.hashCode();
    }

    @Override
    public String toString() {
        return "MultiCacheKey:" + mCacheKeys.toString();
    }
}

package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Pending jobs by key, kept in two maps depending on whether a job only retrieves from cache.
 */
public final class PendingCallbackMap {
    public final Map<CacheKey, PendingJob<?>> jobs = new HashMap<>();
    public final Map<CacheKey, PendingJob<?>> onlyCacheJobs = new HashMap<>();

    public PendingJob<?> get(CacheKey key, boolean onlyRetrieveFromCache) {
        // A key can have one job in each map, so lookups must use the same flag the job was stored
        // under.
        return select(onlyRetrieveFromCache).get(key);
    }

    public void put(CacheKey key, PendingJob<?> job) {
        // A later job with the same key and flag replaces the earlier one.
        select(job.onlyRetrieveFromCache()).put(key, job);
    }

    public void remove(CacheKey key, PendingJob<?> expected) {
        Map<CacheKey, PendingJob<?>> select = select(expected.onlyRetrieveFromCache());
        PendingJob<?> current = select.get(key);
        // only remove the entry if it still belongs to the given job
        if (expected.equals(current)) {
            select.remove(key);
        }
    }

    public final Map<CacheKey, PendingJob<?>> select(boolean onlyRetrieveFromCache) {
        // true selects cache-only jobs; false selects all other jobs.
        return onlyRetrieveFromCache ? onlyCacheJobs : jobs;
    }
}

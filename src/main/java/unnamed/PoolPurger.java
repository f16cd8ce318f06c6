/*
 * Keeps scheduled thread pools free of cancelled tasks. Loading the class reads two system
 * properties and, when purging is on, starts one background scheduler that periodically purges
 * every registered pool. Pools join the registry through createScheduledExecutor or
 * registerExecutor, and pools found shut down are dropped from it. The registry and the scheduler
 * reference are static and shared across threads.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class PoolPurger {

    /**
     * Null until the first successful compareAndSet in startPurgeIfEnabled; once it is set,
     * further start calls return at once.
     */
    public static final AtomicReference<ScheduledExecutorService> PURGE_THREAD = new AtomicReference<>();
    /**
     * Used as a concurrent set: only the keys matter, and each value is the same executor.
     */
    public static final Map<ScheduledThreadPoolExecutor, Object> POOLS = new ConcurrentHashMap<>();
    public static final boolean PURGE_ENABLED;
    public static final int PURGE_PERIOD_SECONDS;

    static {
        SystemPropertyReader getPropertyOrThrow = new SystemPropertyReader();

        // A missing or unreadable property gives true; any text other than exactly "true" gives
        // false, so "TRUE" turns purging off.
        PURGE_ENABLED = readBooleanProperty(true, "rx2.purge-enabled", true, true, getPropertyOrThrow);
        // Read only when purging is on; a missing or unparsable value such as "abc" gives 1
        // second, and with purging off the period is also 1.
        PURGE_PERIOD_SECONDS = readIntProperty(PURGE_ENABLED, "rx2.purge-period-seconds", 1, 1, getPropertyOrThrow);

        startPurge();
    }

    public static final class PurgeTask implements Runnable {
        @Override
        public void run() {
            // Iterates a snapshot of the keys; pools that are shut down are removed, and live ones
            // drop their cancelled tasks through purge().
            for (ScheduledThreadPoolExecutor e : new ArrayList<ScheduledThreadPoolExecutor>(POOLS.keySet())) {
                if (e.isShutdown()) {
                    POOLS.remove(e);
                } else {
                    e.purge();
                }
            }
        }
    }

    public static final class SystemPropertyReader implements ns6<String, String> {
        @Override
        public String apply(String key) throws Exception {
            return System.getProperty(key);
        }
    }

    public static boolean readBooleanProperty(boolean enabled, String key, boolean defaultValue,
            boolean defaultNotEnabled, ns6<String, String> getProperty) {
        if (enabled) {
            try {
                String value = getProperty.apply(key);
                if (value == null) {
                    return defaultValue;
                }
                return "true".equals(value);
            } catch (Throwable e) {
                return defaultValue;
            }
        }
        return defaultNotEnabled;
    }

    public static int readIntProperty(boolean enabled, String key, int defaultValue,
            int defaultNotEnabled, ns6<String, String> getProperty) {
        if (enabled) {
            try {
                String value = getProperty.apply(key);
                if (value == null) {
                    return defaultValue;
                }
                return Integer.parseInt(value);
            } catch (Throwable e) {
                return defaultValue;
            }
        }
        return defaultNotEnabled;
    }

    public static void startPurge() {
        startPurgeIfEnabled(PURGE_ENABLED);
    }

    public static void startPurgeIfEnabled(boolean purgeEnabled) {
        if (purgeEnabled) {
            // Retry loop: only one scheduler can win the compareAndSet; a loser shuts its own new
            // pool down, loops, sees the winner and stops.
            for (;;) {
                ScheduledExecutorService curr = PURGE_THREAD.get();
                if (curr != null) {
                    break;
                }
                ScheduledExecutorService next = Executors.newScheduledThreadPool(1, new fv6("RxSchedulerPurge"));
                if (PURGE_THREAD.compareAndSet(curr, next)) {
                    PurgeTask task = new PurgeTask();
                    // The first purge runs one period after start, then once every period.
                    next.scheduleAtFixedRate(task, PURGE_PERIOD_SECONDS, PURGE_PERIOD_SECONDS, TimeUnit.SECONDS);
                    break;
                } else {
                    // someone else won the race
                    next.shutdownNow();
                }
            }
        }
    }

    public static ScheduledExecutorService createScheduledExecutor(ThreadFactory threadFactory) {
        ScheduledExecutorService exec = Executors.newScheduledThreadPool(1, threadFactory);
        registerExecutor(PURGE_ENABLED, exec);
        return exec;
    }

    public static void registerExecutor(boolean purgeEnabled, ScheduledExecutorService exec) {
        if (purgeEnabled) {
            // Only ScheduledThreadPoolExecutor instances are tracked, since purge is defined
            // there; other services are skipped without notice.
            if (exec instanceof ScheduledThreadPoolExecutor) {
                ScheduledThreadPoolExecutor e = (ScheduledThreadPoolExecutor) exec;
                POOLS.put(e, exec);
            }
        }
    }
}

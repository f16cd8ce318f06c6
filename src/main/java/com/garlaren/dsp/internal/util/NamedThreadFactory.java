/*
 * Creates non-daemon, normal-priority threads named from a prefix plus a running count, so threads
 * from one pool can be told apart in dumps and logs. Any exception that escapes a thread's run is
 * logged under the NTF tag.
 */
package com.garlaren.dsp.internal.util;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.garlaren.dsp.internal.log.Log2;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {
    public final ThreadGroup threadGroup;
    public final AtomicInteger threadNumber = new AtomicInteger(1);
    public final String namePrefix;

    public NamedThreadFactory(@NonNull String threadNamePrefix) {
        SecurityManager s = System.getSecurityManager();
        // The thread group comes from the security manager when one is installed, and otherwise
        // from the thread that builds the factory.
        this.threadGroup = s != null ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
        // A null or empty prefix falls back to IPDDSP, so threads are then named IPDDSP-t-1,
        // IPDDSP-t-2 and so on.
        String prefix = TextUtils.isEmpty(threadNamePrefix) ? "IPDDSP" : threadNamePrefix;
        this.namePrefix = prefix + "-t-";
    }

    @Override
    public Thread newThread(Runnable r) {
        // getAndIncrement starts at 1 and is atomic, so concurrent calls never get the same
        // number. A stack size of 0 leaves the size to the runtime default.
        Thread t = new Thread(this.threadGroup, r, this.namePrefix + this.threadNumber.getAndIncrement(), 0L);
        // A new thread inherits daemon status and priority from the thread that creates it, so
        // both are reset here.
        if (t.isDaemon()) {
            t.setDaemon(false);
        }
        if (t.getPriority() != 5) {
            t.setPriority(5);
        }
        t.setUncaughtExceptionHandler((t1, e) -> Log2.error("NTF", String.format("[%s] onUncaughtException", t1.getName()), e));
        return t;
    }
}

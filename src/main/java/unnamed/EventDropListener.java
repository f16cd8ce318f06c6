/*
 * Callback contract that reports dropped event counts with a reason and source, signals flushes
 * and exposes an event store snapshot.
 */
package unnamed;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public interface EventDropListener {
    
    void onEventDropped(long count, LogEventDropped.Reason reason, String source);

    void onFlush();

    EventStoreSnapshot getEventStore();
}

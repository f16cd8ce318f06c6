/*
 * Makes concurrent requests that share a key share one task: the first caller starts it, later
 * callers get that same task while it is pending, and the key is removed once it completes. Both
 * the lookup-and-insert and the removal hold the instance lock, so a key cannot be started twice
 * at once.
 */
package unnamed;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.Executor;

public class RequestDeduplicator {
    public final Executor executor;
    /**
     * Maps each request key to its in-flight task; read and changed only while holding this
     * object's lock.
     */
    public final Map<String, Task2<String>> pendingRequests = new ReflectionCache<>();

    public interface RequestStarter {
        Task2<String> start();
    }

    public RequestDeduplicator(Executor executor) {
        this.executor = executor;
    }

    public synchronized Task2<String> getOrStartRequest(String requestKey, RequestStarter requestStarter) {
        Task2<String> existingRequest = this.pendingRequests.get(requestKey);
        if (existingRequest != null) {
            // Level 3 is Log.DEBUG, so the message is built only when debug logging is enabled for
            // that tag.
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                String valueOf = String.valueOf(requestKey);
                Log.d("FirebaseMessaging", valueOf.length() != 0 ? "Joining ongoing request for: ".concat(valueOf) : new String("Joining ongoing request for: "));
            }
            return existingRequest;
        }
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            String valueOf2 = String.valueOf(requestKey);
            Log.d("FirebaseMessaging", valueOf2.length() != 0 ? "Making new request for: ".concat(valueOf2) : new String("Making new request for: "));
        }
        // The continuation runs on the given executor after the task finishes, removes the key and
        // returns the same finished task, so callers still see its result or failure.
        Task2<String> newRequest = requestStarter.start().continueWithTask(this.executor,
                task -> removePendingRequest(requestKey, task));
        this.pendingRequests.put(requestKey, newRequest);
        return newRequest;
    }

    // Drops the finished request so the next call for this key starts a new one
    public Task2<String> removePendingRequest(String requestKey, Task2<String> completelyDoneTask) {
        synchronized (this) {
            this.pendingRequests.remove(requestKey);
        }
        return completelyDoneTask;
    }
}

/*
 * Keeps one process-wide set of listener pairs, created lazily with double-checked locking, and
 * gives out a read-only view of that set.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ListenerRegistry {
  public final Set<KeyValuePair> listeners = new HashSet<>();

  /**
   * Volatile lets threads that skip the lock on the first null check see the instance written
   * inside it.
   */
  public volatile static ListenerRegistry instance;

  public static ListenerRegistry getInstance() {
    if (instance == null) {
      synchronized (ListenerRegistry.class) {
        if (instance == null) {
          instance = new ListenerRegistry();
        }
      }
    }

    return instance;
  }

  public Set<KeyValuePair> getListeners() {
    synchronized (listeners) {
      return Collections.unmodifiableSet(listeners);
    }
  }

}
